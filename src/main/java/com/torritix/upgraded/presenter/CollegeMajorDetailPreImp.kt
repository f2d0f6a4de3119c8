/*
 * Presenter for a college major's detail: it asks CollegeMajorDetailModelImp for the record and
 * gives the view a parsed CollegeMajorDetailBean, or null when anything goes wrong. The model is
 * created once in init and reused for every call. Each response ends in exactly one view call,
 * from either isSuccess or isFail.
 */
package com.torritix.upgraded.presenter

import android.content.Context

import com.torritix.upgraded.base.net.NetCallBack
import com.torritix.upgraded.base.net.utils.GsonUtils
import com.torritix.upgraded.bean.CollegeMajorDetailBean
import com.torritix.upgraded.contract.CollegeMajorDetailContract
import com.torritix.upgraded.model.CollegeMajorDetailModelImp
import com.torritix.upgraded.utils.Tools

/**
 *
 * 院校详情专业详情 PreImp
 */
class CollegeMajorDetailPreImp(
    private var mContext: Context?,
    private var mView: CollegeMajorDetailContract.CollegeMajorDetailView?
) : CollegeMajorDetailContract.CollegeMajorDetailPre {
    private var collegeMajorDetailModelImp: CollegeMajorDetailModelImp? = null

    init {
        collegeMajorDetailModelImp = CollegeMajorDetailModelImp()
    }

    override fun collegeMajorDetailPre(context: Context?, id: String) {
        collegeMajorDetailModelImp?.collegeMajorDetailModel(context, id, object : NetCallBack() {
            override fun isSuccess(okString: String?) {
                // Stays null unless the success check passes and the data field parses. A rejected
                // or malformed body therefore reaches the view as null.
                var bean: CollegeMajorDetailBean? = null
                try {
                    if (GsonUtils.isSuccess(okString)) {
                        //请求成功
                        val sJson = GsonUtils.getJsonStr(okString, "data")
                        bean = GsonUtils.getJsonBean(sJson, CollegeMajorDetailBean::class.java)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                } finally {
                    // Running in finally means the view is still notified after a parse exception;
                    // an exception thrown by the view is only printed.
                    try {
                        mView?.collegeMajorDetailView(bean)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            override fun isFail(e: Throwable?) {
                try {
                    // The view is told first, and both calls share one try, so if the view throws,
                    // Tools.isFail is skipped.
                    mView?.collegeMajorDetailView(null)
                    Tools.isFail(context, e)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })
    }
}
