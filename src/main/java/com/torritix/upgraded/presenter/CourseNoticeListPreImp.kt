/*
 * Presenter for the class teacher's course notice list. It sends one request through
 * CourseNoticeListModelImp, which is created in init, and parses the data field into a list of
 * CourseNoticeListBean for the view. The view gets exactly one call per response, with null when
 * the body fails the check, parsing throws or the request fails.
 */
package com.torritix.upgraded.presenter

import android.content.Context

import com.torritix.upgraded.base.net.NetCallBack
import com.torritix.upgraded.base.net.utils.GsonUtils
import com.torritix.upgraded.bean.CourseNoticeListBean
import com.torritix.upgraded.contract.CourseNoticeListContract
import com.torritix.upgraded.model.CourseNoticeListModelImp
import com.torritix.upgraded.utils.Tools

/**
 *
 * 班主任 课程通知 PreImp
 */
class CourseNoticeListPreImp(
    private var mContext: Context?,
    private var mCourseNoticeListView: CourseNoticeListContract.CourseNoticeListView?
) : CourseNoticeListContract.CourseNoticeListPre {
    private var mCourseNoticeListModelImp: CourseNoticeListModelImp? = null

    init {
        mCourseNoticeListModelImp = CourseNoticeListModelImp()
    }

    override fun courseNoticePre(context: Context?) {
        // No parameters besides the context are passed to the model.
        mCourseNoticeListModelImp?.courseNoticeModel(
            context,
            object : NetCallBack() {
                override fun isSuccess(okString: String?) {
                    // Stays null unless GsonUtils.isSuccess accepts the body and jsonToList
                    // finishes on the data field.
                    var list: List<CourseNoticeListBean>? = null
                    try {
                        if (GsonUtils.isSuccess(okString)) {
                            //请求成功
                            val sJson = GsonUtils.getJsonStr(okString, "data")
                            list = GsonUtils.jsonToList(sJson, CourseNoticeListBean::class.java)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    } finally {
                        // Because this is in finally, a parse exception still ends in a view call,
                        // and an exception from the view is only printed.
                        try {
                            mCourseNoticeListView?.courseNoticeView(list)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }

                override fun isFail(e: Throwable?) {
                    try {
                        // Null is sent before Tools.isFail runs; both calls share one try, so an
                        // exception from the view skips Tools.isFail.
                        mCourseNoticeListView?.courseNoticeView(null)
                        Tools.isFail(context, e)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            })
    }
}
