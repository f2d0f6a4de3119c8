/*
 * Sends and reads a user's identity documents through two independent POST requests built on Net.
 * One method uploads three document references as parameters, and the other asks for the stored
 * info with no body parameters. Each reports through the NetCallBack passed in, and neither has to
 * be called before the other.
 */
package com.torritix.upgraded.model

import android.content.Context

import com.torritix.upgraded.base.api.API
import com.torritix.upgraded.base.net.HttpFactory
import com.torritix.upgraded.base.net.Net
import com.torritix.upgraded.base.net.NetCallBack
import com.torritix.upgraded.contract.CompleteIdentityInfoContract

class CompleteIdentityInfoModelImp: CompleteIdentityInfoContract.CompleteIdentityInfoModel {
    override fun completeIdentityInfoModel(context: Context?, card_front: String?, card_back: String?, stu_card: String?, callBack: NetCallBack?) {
        val params = HashMap<String,Any>()
        // A null reference is sent as an empty string, so all three keys are always in the map.
        params["card_front"] = card_front ?:""
        params["card_back"] = card_back ?:""
        params["stu_card"] = stu_card ?:""

        Net(context,HttpFactory.HttpType.OKHTTP).post()
            .contentType("application/json")
            .url(API.completeIdentityInfo)
            .params(params)
            .setTimeout(10)
            .send(callBack)

    }

    override fun getIdentityInfoModel(context: Context?, callBack: NetCallBack?) {
        Net(context,HttpFactory.HttpType.OKHTTP).post()
            .contentType("application/json")
            .url(API.getIdentityInfo)
            .setTimeout(10)
            .send(callBack)
    }


}
