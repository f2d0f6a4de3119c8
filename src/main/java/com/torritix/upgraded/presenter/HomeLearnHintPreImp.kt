/*
 * Fetches the daily learning hint for the home screen and hands the view a HomeLearnHintBean, or
 * null. homeDayLearnHintPre gives HomeLearnHintModelImp a NetCallBack. isSuccess maps the "data"
 * object onto the bean through GsonUtils.getJsonBean. isFail sends null and passes the error to
 * Tools.isFail.
 */
package com.torritix.upgraded.presenter

import android.content.Context

import com.torritix.upgraded.base.net.NetCallBack
import com.torritix.upgraded.base.net.utils.GsonUtils
import com.torritix.upgraded.bean.HomeLearnHintBean
import com.torritix.upgraded.contract.HomeLearnHintContract
import com.torritix.upgraded.model.HomeLearnHintModelImp
import com.torritix.upgraded.utils.Tools

class HomeLearnHintPreImp(
    private val mContext: Context,
    private var mView : HomeLearnHintContract.HomeLearnHintView?
) : HomeLearnHintContract.HomeLearnHintPre{
    private var mModel : HomeLearnHintModelImp? = HomeLearnHintModelImp()
    override fun homeDayLearnHintPre(context: Context) {
        if (mModel != null) {
            mModel!!.homeDayLearnHintModel(context,object : NetCallBack() {
                override fun isSuccess(okString: String?) {
                    // Null unless a success body parses, and this is the value the finally block
                    // sends to the view.
                    var homeLearnHintBean : HomeLearnHintBean? = null
                    try {
                        // A null okString makes !! throw here, and the catch turns that into a
                        // null bean for the view.
                        if(GsonUtils.isSuccess(okString!!)){
                            val jsonStr : String? = GsonUtils.getJsonStr(okString,"data")
                            homeLearnHintBean = GsonUtils.getJsonBean(jsonStr,HomeLearnHintBean::class.java)
                        }
                    } catch (e : java.lang.Exception){
                        e.printStackTrace()
                    } finally {
                        try {
                            mView?.homeDayLearnHintView(homeLearnHintBean)
                        } catch (e : Exception){
                            e.printStackTrace()
                        }
                    }
                }

                override fun isFail(e: Throwable?) {
                    try {
                        // The view is notified before Tools.isFail, so it still hears of the
                        // failure if e is null and the !! throws.
                        mView?.homeDayLearnHintView(null)
                        Tools.isFail(context,e!!)
                    } catch (ex : java.lang.Exception){
                        ex.printStackTrace()
                    }
                }
            })
        }
    }
}
