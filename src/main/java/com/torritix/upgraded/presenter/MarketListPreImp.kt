/*
 * Fetches one page of market research classes, filtered by way and type, and hands the view a list
 * of ResearchClassBean, or null. marketListPre forwards the three nullable numbers to the model.
 * On success the list is read from a doubly nested "data" field. On failure the view gets null and
 * Tools.isFail gets the error.
 */
package com.torritix.upgraded.presenter

import android.content.Context

import com.torritix.upgraded.base.net.NetCallBack
import com.torritix.upgraded.base.net.utils.GsonUtils
import com.torritix.upgraded.bean.ResearchClassBean
import com.torritix.upgraded.contract.MarketListContract
import com.torritix.upgraded.model.MarketListModelImp
import com.torritix.upgraded.utils.Tools

class MarketListPreImp(
    private val mContext: Context,
    private var mView : MarketListContract.MarketListView?
) : MarketListContract.MarketListPre{
    /**
     * Typed as the MarketListContract model interface and filled with MarketListModelImp.
     */
    private var mMarketDetailModel : MarketListContract.MarketListModel? = MarketListModelImp()
    override fun marketListPre(context: Context, way: Int?, page: Int?, type: Int?) {
        if (mMarketDetailModel != null) {
            mMarketDetailModel!!.marketListModel(context,way,page,type,object : NetCallBack() {
                override fun isSuccess(okString: String) {
                    // Remains null unless both levels of "data" are read and parsed, and the
                    // finally block sends it to the view either way.
                    var resultList : List<ResearchClassBean>? = null
                    try {
                        if (GsonUtils.isSuccess(okString)){
                            // the list sits in the "data" field nested inside the outer "data"
                            val dataStr : String? = GsonUtils.getJsonStr(okString,"data")
                            // If the outer "data" comes back null, dataStr!! throws, and the catch
                            // leaves resultList null.
                            val listStr : String? = GsonUtils.getJsonStr(dataStr!!,"data")
                            resultList = GsonUtils.jsonToList(listStr, ResearchClassBean::class.java)
                        }
                    } catch (e: Exception){
                        e.printStackTrace()
                    } finally {
                        try {
                            // Its own try keeps an exception thrown by the view inside the
                            // callback.
                            mView?.marketListView(resultList)
                        } catch (ex : Exception){
                            ex.printStackTrace()
                        }
                    }
                }

                override fun isFail(e: Throwable?) {
                   try {
                       // Notifying the view first means a null e, which makes the !! below throw,
                       // cannot stop the view from hearing of the failure.
                       mView?.marketListView(null)
                       Tools.isFail(context,e!!)
                   } catch (ex : java.lang.Exception){
                      ex.printStackTrace()
                   }
                }
            })
        }
    }
}
