/*
 * Loads a personal ranking detail for a start and end value and hands the result to a
 * PersonalRankDetailView. personalRankDetailPre passes both values to PersonalRankDetailModelImp
 * with a NetCallBack. On success the reply's "data" part is parsed into a PersonalRankDetailBean,
 * and on a network failure the view gets null.
 */
package com.torritix.upgraded.presenter

import android.content.Context

import com.torritix.upgraded.base.net.NetCallBack
import com.torritix.upgraded.base.net.utils.GsonUtils
import com.torritix.upgraded.bean.PersonalRankDetailBean
import com.torritix.upgraded.contract.PersonalRankDetailContract
import com.torritix.upgraded.model.PersonalRankDetailModelImp
import com.torritix.upgraded.utils.Tools

class PersonalRankDetailPreImp(context: Context?,view:PersonalRankDetailContract.PersonalRankDetailView?) :PersonalRankDetailContract.PersonalRankDetailPre {

    private var mContext: Context?=context
    private var mView: PersonalRankDetailContract.PersonalRankDetailView?=view
    private var mModel: PersonalRankDetailModelImp?= PersonalRankDetailModelImp()

    override fun personalRankDetailPre(context: Context?,start:String?, end: String?) {

        mModel?.personalRankDetailModel(context,start, end, object : NetCallBack() {
            override fun isSuccess(okString: String?) {
                // bean stays null unless GsonUtils.isSuccess accepts the reply and parsing
                // completes, so a rejected or malformed reply reaches the view as null.
                var bean: PersonalRankDetailBean?=null
                try {
                    if (GsonUtils.isSuccess(okString)){
                        bean = GsonUtils.GsonToBean(GsonUtils.getJsonStr(okString,"data"), PersonalRankDetailBean::class.java)
                    }
                }catch (e:Exception){
                    e.printStackTrace()
                }finally {
                    // The finally block notifies the view even after a parse exception, and this
                    // inner catch keeps a throwing view from escaping the callback.
                    try {
                        mView?.personalRankDetailView(bean)
                    } catch (e:Exception){
                        e.printStackTrace()
                    }
                }
            }

            override fun isFail(e: Throwable?) {
                try {
                    mView?.personalRankDetailView(null)
                    // This uses the context given to this call, not mContext. It runs after the
                    // view update in the same try, so a view exception skips it.
                    Tools.isFail(context, e)
                }catch (e:Exception){
                    e.printStackTrace()
                }
            }
        })

    }
}
