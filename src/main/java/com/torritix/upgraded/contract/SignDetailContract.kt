/*
 * Contracts for two sign flows. The first loads a SignDetailBean by id. The second is a sign-in
 * call that takes a url and content and gives a SignSuccessBean to the view.
 */
package com.torritix.upgraded.contract

import android.content.Context
import com.torritix.upgraded.base.net.NetCallBack
import com.torritix.upgraded.bean.SignDetailBean
import com.torritix.upgraded.bean.SignSuccessBean

interface SignDetailContract {

    interface SignDetailView {
        fun signDetailView(signDetail: SignDetailBean?)

        fun signInView(signIn: SignSuccessBean?)
    }

    interface SignDetailPre {
        fun signDetailPre(context: Context?, id: String?)
        /**
         * The caller supplies the url; it is not fixed in this contract.
         */
        fun signInPre(context: Context?, url: String?, content: String?)
    }


    interface SignDetailModel {
        fun signDetailModel(context: Context?, id: String?, callBack: NetCallBack?)

        fun signInModel(context: Context?, url: String?, content: String?, callBack: NetCallBack?)
    }
}
