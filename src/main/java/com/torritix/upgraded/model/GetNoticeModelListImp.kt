/*
 * Loads one page of the notice list by posting a page number through Net, and sends the result to
 * the callback.
 */
package com.torritix.upgraded.model

import android.content.Context

import com.torritix.upgraded.base.api.API
import com.torritix.upgraded.base.net.HttpFactory
import com.torritix.upgraded.base.net.Net
import com.torritix.upgraded.base.net.NetCallBack
import com.torritix.upgraded.contract.GetNoticeListContract

class GetNoticeModelListImp:GetNoticeListContract.GetNoticeModel {
    override fun getNoticeModel(context: Context?, page: Int?, callBack: NetCallBack?) {
        val params = HashMap<String,Any>()
        // A null page defaults to the first page: page = null sends page = 1, while page = 3 sends
        // 3 unchanged.
        params["page"] = page ?: 1

        Net(context,HttpFactory.HttpType.OKHTTP).post()
            .contentType("application/json")
            .url(API.getNoticeList)
            .params(params)
            .setTimeout(10)
            .send(callBack)
    }

}
