/*
 * Requests personal rank details for a range bounded by start and end, posted as JSON-typed string
 * parameters through Net.
 */
package com.torritix.upgraded.model

import android.content.Context

import com.torritix.upgraded.base.api.API
import com.torritix.upgraded.base.net.HttpFactory
import com.torritix.upgraded.base.net.Net
import com.torritix.upgraded.base.net.NetCallBack
import com.torritix.upgraded.contract.PersonalRankDetailContract

class PersonalRankDetailModelImp:PersonalRankDetailContract.PersonalRankDetailModel {
    override fun personalRankDetailModel(context: Context?, start: String?, end: String?, callBack: NetCallBack?) {
        val params = HashMap<String,Any>()
        // Either bound may be null and is then sent as an empty string. The values are passed
        // through without checks, so keeping start before end is up to the caller.
        params["start"] = start ?:""
        params["end"] = end ?:""

        Net(context,HttpFactory.HttpType.OKHTTP).post()
            .contentType("application/json")
            .url(API.personalRankDetail)
            .params(params)
            .setTimeout(10)
            .send(callBack)
    }

}
