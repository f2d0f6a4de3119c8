/*
 * Contracts for a paged sign profile request: a nullable page number goes in, and one nullable
 * SignProfileBean comes back to the view.
 */
package com.torritix.upgraded.contract

import android.content.Context
import com.torritix.upgraded.base.net.NetCallBack
import com.torritix.upgraded.bean.SignProfileBean

interface SignProfileContract {

    interface SignProfileView {
        fun signProfileView(signProfile: SignProfileBean?)
    }

    interface SignProfilePre {
        fun signProfilePre(context: Context?, page: Int?)
    }

    interface SignProfileModel {
        fun signProfileModel(context: Context?, page: Int?, callBack: NetCallBack?)
    }
}
