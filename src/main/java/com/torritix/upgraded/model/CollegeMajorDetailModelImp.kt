/*
 * Fetches the detail record for one college major. The single method puts the given id into a
 * parameter map and sends it as a JSON-typed POST through the Net builder, and the caller's
 * callback receives the reply.
 */
package com.torritix.upgraded.model

import android.content.Context

import com.torritix.upgraded.base.api.API
import com.torritix.upgraded.base.net.HttpFactory
import com.torritix.upgraded.base.net.Net
import com.torritix.upgraded.base.net.NetCallBack
import com.torritix.upgraded.contract.CollegeMajorDetailContract

class CollegeMajorDetailModelImp:CollegeMajorDetailContract.CollegeMajorDetailModel{
    override fun collegeMajorDetailModel(context: Context?, id: String, callBack: NetCallBack?) {
        val params = HashMap<String,Any>()
        params["id"] = id

        Net(context,HttpFactory.HttpType.OKHTTP).post()
            .contentType("application/json")
            .url(API.CollegeMajorDetail)
            .params(params)
            .setTimeout(10)
            .send(callBack)

    }

}
