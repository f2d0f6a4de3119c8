/*
 * Submits a signature for a contract as a JSON-typed POST that carries contract_id and
 * contract_sign, and hands the response to the caller's callback.
 */
package com.torritix.upgraded.model

import android.content.Context

import com.torritix.upgraded.base.api.API
import com.torritix.upgraded.base.net.HttpFactory
import com.torritix.upgraded.base.net.Net
import com.torritix.upgraded.base.net.NetCallBack
import com.torritix.upgraded.contract.ContractSignContract

class ContractSignModelImp:ContractSignContract.ContractSignModel {
    override fun contractSignModel(context: Context?, contract_id: String, contract_sign: String, callBack: NetCallBack?) {
        val params = HashMap<String,Any>()
        params["contract_id"] = contract_id
        params["contract_sign"] = contract_sign


        // Nothing here reads the response; any result or failure goes only to callBack.
        Net(context,HttpFactory.HttpType.OKHTTP).post()
            .contentType("application/json")
            .url(API.contractSign)
            .params(params)
            .setTimeout(10)
            .send(callBack)
    }


}
