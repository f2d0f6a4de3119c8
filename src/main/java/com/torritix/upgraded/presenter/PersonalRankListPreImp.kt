/*
 * Fetches the personal ranking list and delivers it to a PersonalRankListView. personalRankListPre
 * asks PersonalRanListModelImp for the data through a NetCallBack. A successful reply's "data"
 * part is turned into a list of PersonalRankListBean, while failures and rejected replies give the
 * view null.
 */
package com.torritix.upgraded.presenter

import android.content.Context

import com.torritix.upgraded.base.net.NetCallBack
import com.torritix.upgraded.base.net.utils.GsonUtils
import com.torritix.upgraded.bean.PersonalRankListBean
import com.torritix.upgraded.contract.PersonalRankListContract
import com.torritix.upgraded.model.PersonalRanListModelImp
import com.torritix.upgraded.utils.Tools

class PersonalRankListPreImp(context: Context?,view: PersonalRankListContract.PersonalRankListView?):PersonalRankListContract.PersonalRankListPre {

    private var mContext: Context?=context
    private var mView: PersonalRankListContract.PersonalRankListView?=view
    private var mModel: PersonalRanListModelImp?= PersonalRanListModelImp()

    override fun personalRankListPre(context: Context?) {
        mModel?.personalRankListModel(context, object : NetCallBack() {
            override fun isSuccess(okString: String?) {
                // The list starts as null, so the view gets null when GsonUtils.isSuccess rejects
                // the reply or jsonToList throws.
                var list: List<PersonalRankListBean>?=null
                try {
                    if (GsonUtils.isSuccess(okString)){
                        list = GsonUtils.jsonToList(GsonUtils.getJsonStr(okString,"data"),PersonalRankListBean::class.java)
                    }
                }catch (e:Exception){
                    e.printStackTrace()
                }finally {
                    // This runs whether or not parsing threw, so the view is told once per
                    // successful callback. Its own exceptions are printed, not rethrown.
                    try {
                        mView?.personalRankListView(list)
                    }catch (e:Exception){
                        e.printStackTrace()
                    }
                }
            }

            override fun isFail(e: Throwable?) {
                try {
                    mView?.personalRankListView(null)
                    // It shares the try with the view call above, so this call is skipped if
                    // personalRankListView throws.
                    Tools.isFail(context, e)
                }catch (e:Exception){
                    e.printStackTrace()
                }
            }
        })
    }
}
