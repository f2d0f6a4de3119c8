/*
 * Sends two independent JSON-typed POSTs. One requests sign dress entries filtered by type, and
 * the other applies for one entry by id. Both build a fresh parameter map on each call and pass
 * the reply straight to the callback.
 */
package com.torritix.upgraded.model

import android.content.Context

import com.torritix.upgraded.base.api.API
import com.torritix.upgraded.base.net.HttpFactory
import com.torritix.upgraded.base.net.Net
import com.torritix.upgraded.base.net.NetCallBack
import com.torritix.upgraded.contract.SignDressContract

class SignDressModelImp:SignDressContract.SignDressModel {
    override fun signDressModel(context: Context?, type: String?, callBack: NetCallBack?) {
        val params = HashMap<String,Any>()
        // A null type is posted as an empty string.
        params["type"] = type ?:""

        Net(context,HttpFactory.HttpType.OKHTTP).post()
            .contentType("application/json")
            .url(API.signDress)
            .params(params)
            .setTimeout(10)
            .send(callBack)

    }

    override fun signApplyModel(context: Context?, id: String?, callBack: NetCallBack?) {
        val params = HashMap<String,Any>()
        // A null id is posted as an empty string, so the key is always sent.
        params["id"] = id ?:""

        Net(context,HttpFactory.HttpType.OKHTTP).post()
            .contentType("application/json")
            .url(API.signApply)
            .params(params)
            .setTimeout(10)
            .send(callBack)

    }
}
