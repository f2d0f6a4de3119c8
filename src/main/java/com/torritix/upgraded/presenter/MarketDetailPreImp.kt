/*
 * Loads the detail of one market item by id and hands the view a MarketDetailBean, or null.
 * marketDetailPre gives the id and a NetCallBack to the model. isSuccess maps the "data" object
 * onto the bean. isFail sends null and hands the error to Tools.isFail. Each callback makes
 * exactly one view call.
 */
package com.torritix.upgraded.presenter

import android.content.Context

import com.torritix.upgraded.base.net.NetCallBack
import com.torritix.upgraded.base.net.utils.GsonUtils
import com.torritix.upgraded.bean.MarketDetailBean
import com.torritix.upgraded.contract.MarketDetailContract
import com.torritix.upgraded.model.MarketDetailModelImp
import com.torritix.upgraded.utils.Tools

class MarketDetailPreImp(
    private val mContext: Context,
    private var mView : MarketDetailContract.MarketDetailView?
) : MarketDetailContract.MarketDetailPre {
    /**
     * Declared as the contract's model interface, while MarketDetailModelImp supplies the
     * implementation.
     */
    private var mMarketDetailModel : MarketDetailContract.MarketDetailModel? = MarketDetailModelImp()
    override fun marketDetailPre(context: Context, id: String?) {
        if (mMarketDetailModel != null) {
            mMarketDetailModel!!.marketDetailModel(context,id,object : NetCallBack() {
                override fun isSuccess(okString: String) {
                    // Null unless a success response parses, so a non-success body and a thrown
                    // parse error reach the view in the same way.
                    var marketDetailBean : MarketDetailBean? = null
                    try {
                        if(GsonUtils.isSuccess(okString)){
                            val jsonStr : String? = GsonUtils.getJsonStr(okString,"data")
                            marketDetailBean = GsonUtils.getJsonBean(jsonStr,MarketDetailBean::class.java)
                        }
                    } catch (e : java.lang.Exception){
                        e.printStackTrace()
                    } finally {
                        try {
                            // Runs in finally so the view is always notified, and its own try
                            // stops view exceptions from escaping the callback.
                            mView?.marketDetailView(marketDetailBean)
                        } catch (e : java.lang.Exception){
                            e.printStackTrace()
                        }
                    }
                }

                override fun isFail(e: Throwable?) {
                   try {
                       // The view gets null before Tools.isFail runs, so the !! on a null e cannot
                       // prevent the notification.
                       mView?.marketDetailView(null)
                       Tools.isFail(context,e!!)
                   } catch (ex : java.lang.Exception){
                       ex.printStackTrace()
                   }
                }
            })
        }
    }
}
