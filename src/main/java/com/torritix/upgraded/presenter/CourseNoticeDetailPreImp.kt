/*
 * Presenter for the class teacher's course notice detail. It requests notices for the given
 * term_ids and type_id through CourseNoticeDetailModelImp and gives the view a list of
 * CourseNameBean parsed from the data field. Every response ends in exactly one view call, with
 * null standing for a rejected body, a parse error or a request failure.
 */
package com.torritix.upgraded.presenter

import android.content.Context

import com.torritix.upgraded.base.net.NetCallBack
import com.torritix.upgraded.base.net.utils.GsonUtils
import com.torritix.upgraded.bean.CourseNameBean
import com.torritix.upgraded.contract.CourseNoticeDetailContract
import com.torritix.upgraded.model.CourseNoticeDetailModelImp
import com.torritix.upgraded.utils.Tools

/**
 *
 * 班主任 课程通知 详情 PreImp
 */
class CourseNoticeDetailPreImp(
    private var mContext: Context?,
    private var mCourseNoticeDetailView: CourseNoticeDetailContract.CourseNoticeDetailView?
) : CourseNoticeDetailContract.CourseNoticeDetailPre {
    private var mCourseNoticeDetailModelImp: CourseNoticeDetailModelImp? = null

    init {
        mCourseNoticeDetailModelImp = CourseNoticeDetailModelImp()
    }

    override fun courseNoticeDetailPre(context: Context?, term_ids: String?, type_id: String?) {
        // term_ids and type_id may be null and are passed on unchanged.
        mCourseNoticeDetailModelImp?.courseNoticeDetailModel(context,
            term_ids,
            type_id,
            object : NetCallBack() {
                override fun isSuccess(okString: String?) {
                    // Null unless the body passes the check and jsonToList on the data field
                    // completes without throwing.
                    var list: List<CourseNameBean>? = null
                    try {
                        if (GsonUtils.isSuccess(okString)) {
                            //请求成功
                            val sJson = GsonUtils.getJsonStr(okString, "data")
                            list = GsonUtils.jsonToList(sJson, CourseNameBean::class.java)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    } finally {
                        // Called from finally, so the view is updated even after a parse
                        // exception.
                        try {
                            mCourseNoticeDetailView?.courseNoticeDetailView(list)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }

                override fun isFail(e: Throwable?) {
                    try {
                        // Null here matches what the success path sends for a rejected body, so
                        // the view gets the same value on both paths.
                        mCourseNoticeDetailView?.courseNoticeDetailView(null)
                        Tools.isFail(context, e)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            })
    }

}
