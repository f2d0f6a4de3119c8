/*
 * Loads a filtered, paged market list by posting way, page and type through Net as JSON-typed
 * parameters.
 */
package com.torritix.upgraded.model

import android.content.Context

import com.torritix.upgraded.base.api.API
import com.torritix.upgraded.base.net.HttpFactory
import com.torritix.upgraded.base.net.Net
import com.torritix.upgraded.base.net.NetCallBack
import com.torritix.upgraded.contract.MarketListContract

class MarketListModelImp:MarketListContract.MarketListModel {
    override fun marketListModel(context: Context?, way: Int?, page: Int?, type: Int?, callBack: NetCallBack?) {
        val params = HashMap<String,Any>()
        // The defaults differ per key: a null way becomes an empty string, while a null page or
        // type becomes 1. So marketListModel(ctx, null, null, null, cb) posts way "", page 1 and
        // type 1.
        params["way"] = way ?:""
        params["page"] = page ?:1
        params["type"] = type ?:1

        Net(context,HttpFactory.HttpType.OKHTTP).post()
            .contentType("application/json")
            .url(API.marketList)
            .params(params)
            .setTimeout(10)
            .send(callBack)
    }

}
