/*
 * Handles sign records through two independent JSON-typed POSTs built on Net. One reads a record's
 * detail by id, and the other submits a new sign-in with an image reference and text. Each reports
 * only through its own callback, and the two share no state.
 */
package com.torritix.upgraded.model

import android.content.Context

import com.torritix.upgraded.base.api.API
import com.torritix.upgraded.base.net.HttpFactory
import com.torritix.upgraded.base.net.Net
import com.torritix.upgraded.base.net.NetCallBack
import com.torritix.upgraded.contract.SignDetailContract

class SignDetailModelImp:SignDetailContract.SignDetailModel {
    override fun signDetailModel(context: Context?, id: String?, callBack: NetCallBack?) {
        val params = HashMap<String,Any>()
        // A null id is sent as an empty string.
        params["id"] = id ?:""

        Net(context,HttpFactory.HttpType.OKHTTP).post()
            .contentType("application/json")
            .url(API.personalSignDetail)
            .params(params)
            .setTimeout(10)
            .send(callBack)

    }

    override fun signInModel(context: Context?, url: String?, content: String?, callBack: NetCallBack?) {
        val params = HashMap<String,Any>()

        // The url argument is sent under the key img, not url, and a null value becomes an empty
        // string.
        params["img"] = url ?:""
        params["content"] = content ?:""


        Net(context,HttpFactory.HttpType.OKHTTP).post()
            .contentType("application/json")
            .url(API.personalSignIn)
            .params(params)
            .setTimeout(10)
            .send(callBack)

    }

}
