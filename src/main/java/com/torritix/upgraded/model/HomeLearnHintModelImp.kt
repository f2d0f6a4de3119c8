/*
 * Requests the daily learning hint for the home screen as a JSON-typed POST with no parameters.
 * The model holds no state, so each call builds a fresh Net request.
 */
package com.torritix.upgraded.model

import android.content.Context

import com.torritix.upgraded.base.api.API
import com.torritix.upgraded.base.net.HttpFactory
import com.torritix.upgraded.base.net.Net
import com.torritix.upgraded.base.net.NetCallBack
import com.torritix.upgraded.contract.HomeLearnHintContract

class HomeLearnHintModelImp:HomeLearnHintContract.HomeLearnHintModel {
    override fun homeDayLearnHintModel(context: Context?, callBack: NetCallBack?) {
        Net(context,HttpFactory.HttpType.OKHTTP).post()
            .contentType("application/json")
            .url(API.homeDayLearnHint)
            .setTimeout(10)
            .send(callBack)
    }
}
