/*
 * Requests course notices filtered by a from_type value, posted as JSON-typed parameters through
 * Net, with the reply handed to the callback.
 */
package com.torritix.upgraded.model

import android.content.Context

import com.torritix.upgraded.base.api.API
import com.torritix.upgraded.base.net.HttpFactory
import com.torritix.upgraded.base.net.Net
import com.torritix.upgraded.base.net.NetCallBack
import com.torritix.upgraded.contract.CourseNoticeContract

class CourseNoticeModelImp:CourseNoticeContract.CourseNoticeModel{
    override fun courseNoticeModel(context: Context?, from_type: String?, callBack: NetCallBack?) {
        val params = HashMap<String,Any>()
        // A null from_type is sent as an empty string, so the key is never left out.
        params["from_type"] = from_type ?:""

        Net(context,HttpFactory.HttpType.OKHTTP).post()
            .contentType("application/json")
            .url(API.homeCourseNotice)
            .params(params)
            .setTimeout(10)
            .send(callBack)
    }

}
