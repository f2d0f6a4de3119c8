/*
 * Loads one page of sign profile entries by posting the page number through Net as a JSON-typed
 * request.
 */
package com.torritix.upgraded.model

import android.content.Context

import com.torritix.upgraded.base.api.API
import com.torritix.upgraded.base.net.HttpFactory
import com.torritix.upgraded.base.net.Net
import com.torritix.upgraded.base.net.NetCallBack
import com.torritix.upgraded.contract.SignProfileContract

class SignProfileModelImp:SignProfileContract.SignProfileModel {
    override fun signProfileModel(context: Context?, page: Int?, callBack: NetCallBack?) {
        val params = HashMap<String,Any>()
        // The page is sent as a String, so page = 2 posts "2", whereas the notice and market list
        // models post page as an Int.
        params["page"] = page.toString()

        Net(context,HttpFactory.HttpType.OKHTTP).post()
            .contentType("application/json")
            .url(API.personalSignProfile)
            .setTimeout(10)
            .params(params)
            .send(callBack)
    }

}
