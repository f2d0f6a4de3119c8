/*
 * Loads the detail of a single market item by posting its id through Net as JSON-typed parameters,
 * with the reply going to the callback.
 */
package com.torritix.upgraded.model

import android.content.Context

import com.torritix.upgraded.base.api.API
import com.torritix.upgraded.base.net.HttpFactory
import com.torritix.upgraded.base.net.Net
import com.torritix.upgraded.base.net.NetCallBack
import com.torritix.upgraded.contract.MarketDetailContract

class MarketDetailModelImp:MarketDetailContract.MarketDetailModel {
    override fun marketDetailModel(context: Context?, id: String?, callBack: NetCallBack?) {
        val params = HashMap<String,Any>()
        // A null id is posted as an empty string, so the key is always present.
        params["id"] = id ?:""

        Net(context,HttpFactory.HttpType.OKHTTP).post()
            .contentType("application/json")
            .url(API.marketDetail)
            .params(params)
            .setTimeout(10)
            .send(callBack)
    }

}
