/*
 * Contracts for listing SignDressBean entries by type and applying for one entry by id. Each flow
 * has its own View, Pre and Model method.
 */
package com.torritix.upgraded.contract

import android.content.Context
import com.torritix.upgraded.base.net.NetCallBack
import com.torritix.upgraded.bean.SignDressBean

interface SignDressContract {

    interface SignDressView {
        fun signDressView(signDressList: List<SignDressBean>?)

        fun signApplyView(isSuccess: Boolean?)
    }

    interface SignDressPre {
        /**
         * Pre takes non-null type and id strings, while the matching Model methods accept null.
         */
        fun signDressPre(context: Context?, type: String)

        fun signApplyPre(context: Context?, id: String)
    }

    interface SignDressModel {
        fun signDressModel(context: Context?, type: String?, callBack: NetCallBack?)

        fun signApplyModel(context: Context?, id: String?, callBack: NetCallBack?)
    }
}
