/*
 * Fetches the personal rank list with a JSON-typed POST that has no parameters. The model keeps no
 * state, so repeated calls issue repeated requests, and each reply goes to that call's callback.
 */
package com.torritix.upgraded.model

import android.content.Context

import com.torritix.upgraded.base.api.API
import com.torritix.upgraded.base.net.HttpFactory
import com.torritix.upgraded.base.net.Net
import com.torritix.upgraded.base.net.NetCallBack
import com.torritix.upgraded.contract.PersonalRankListContract

class PersonalRanListModelImp:PersonalRankListContract.PersonalRankListModel {
    override fun personalRankListModel(context: Context?, callBack: NetCallBack?) {
        Net(context,HttpFactory.HttpType.OKHTTP).post()
            .contentType("application/json")
            .url(API.personalRankList)
            .setTimeout(10)
            .send(callBack)

    }
}
