/*
 * Describes signing a contract by its id and a signature string. The view receives the outcome as
 * a nullable Boolean, so null is a third possible state.
 */
package com.torritix.upgraded.contract

import android.content.Context
import com.torritix.upgraded.base.net.NetCallBack

interface ContractSignContract {

    interface ContractSignView {
        fun contractSignView(isSuccess: Boolean?)
    }

    interface ContractSignPre {
        fun contractSignPre(context: Context?, contract_id: String, contract_sign: String)
    }

    interface ContractSignModel {
        fun contractSignModel(context: Context?, contract_id: String, contract_sign: String, callBack: NetCallBack?)
    }
}
