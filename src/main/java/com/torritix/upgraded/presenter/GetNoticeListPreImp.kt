/*
 * Loads one page of notices and hands the view a list of GetNoticeListBean, or null. getNoticePre
 * passes the page to GetNoticeModelListImp. On success the "data" field is turned into a list of
 * beans. On failure the view gets null and Tools.isFail receives the error.
 */
package com.torritix.upgraded.presenter

import android.content.Context

import com.torritix.upgraded.base.net.NetCallBack
import com.torritix.upgraded.base.net.utils.GsonUtils
import com.torritix.upgraded.bean.GetNoticeListBean
import com.torritix.upgraded.contract.GetNoticeListContract
import com.torritix.upgraded.model.GetNoticeModelListImp
import com.torritix.upgraded.utils.Tools

class GetNoticeListPreImp(
    private val mContext : Context,
    private var mView : GetNoticeListContract.GetNoticeView?
) : GetNoticeListContract.GetNoticePre{
    private var getNoticeModelImp : GetNoticeModelListImp? = GetNoticeModelListImp()
    override fun getNoticePre(context: Context, page: Int?) {
        if (getNoticeModelImp != null) {
            getNoticeModelImp!!.getNoticeModel(mContext,page,object : NetCallBack() {
                override fun isSuccess(okString: String) {
                    // Remains null for a non-success response or when parsing throws, and the
                    // finally block delivers it either way.
                    var resultList : List<GetNoticeListBean>? = null
                    try {
                        if(GsonUtils.isSuccess(okString)){
                            val jsonStr : String? = GsonUtils.getJsonStr(okString,"data")
                            resultList = GsonUtils.jsonToList(jsonStr,GetNoticeListBean::class.java)
                        }
                    } catch (ex : java.lang.Exception){
                        ex.printStackTrace()
                    } finally {
                        try {
                            // Its own try keeps an exception thrown by the view from leaving the
                            // network callback.
                            mView?.getNoticeView(resultList)
                        } catch (e : java.lang.Exception){
                            e.printStackTrace()
                        }
                    }
                }

                override fun isFail(e: Throwable?) {
                    try {
                        // Null matches what the success path sends on a bad response, and calling
                        // the view first means a null e, which makes the !! below throw, does not
                        // skip it.
                        mView?.getNoticeView(null)
                        Tools.isFail(context,e!!)
                    } catch (ex : java.lang.Exception){
                        ex.printStackTrace()
                    }
                }
            })
        }
    }
}
