/*
 * Defines two request flows for identity info: reading the current IdentityInfoBean, and
 * submitting three card fields. Each flow has a View result method, a Pre entry point and a Model
 * method that also takes a NetCallBack.
 */
package com.torritix.upgraded.contract

import android.content.Context
import com.torritix.upgraded.base.net.NetCallBack
import com.torritix.upgraded.bean.IdentityInfoBean

interface CompleteIdentityInfoContract {

    interface CompleteIdentityInfoView {
        fun getIdentityInfo(identityInfoBe: IdentityInfoBean?)
        fun completeIdentityInfoView(isSuccess: Boolean?)
    }

    interface CompleteIdentityInfoPre {
        fun getIdentityInfoPre(context: Context?)
        /**
         * All three card fields accept null at this layer, in both Pre and Model.
         */
        fun completeIdentityInfoPre(context: Context?, card_front: String?, card_back: String?, stu_card: String?)
    }

    interface CompleteIdentityInfoModel {
        fun getIdentityInfoModel(context: Context?, callBack: NetCallBack?)
        fun completeIdentityInfoModel(context: Context?, card_front: String?, card_back: String?, stu_card: String?, callBack: NetCallBack?)
    }
}
