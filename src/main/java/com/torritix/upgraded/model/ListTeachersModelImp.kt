/*
 * Lists teachers page by page. The method posts page, way and course_type as integer parameters to
 * the navigation endpoint and leaves handling of the response to the callback.
 */
package com.torritix.upgraded.model

import android.content.Context

import com.torritix.upgraded.base.api.API
import com.torritix.upgraded.base.net.HttpFactory
import com.torritix.upgraded.base.net.Net
import com.torritix.upgraded.base.net.NetCallBack
import com.torritix.upgraded.contract.ListTeachersContract

class ListTeachersModelImp:ListTeachersContract.ListTeachersModel {
    override fun listTeachersModel(context: Context?, way: Int, course_type: Int, page: Int, callBack: NetCallBack?) {
        val params = HashMap<String,Any>()
        // All three arguments are non-null Ints, so no defaults are applied and each value is
        // posted exactly as given.
        params["page"] = page
        params["way"] = way
        params["course_type"] = course_type


        Net(context,HttpFactory.HttpType.OKHTTP).post()
            .contentType("application/json")
            .url(API.navigation)
            .params(params)
            .setTimeout(10)
            .send(callBack)
    }

}
