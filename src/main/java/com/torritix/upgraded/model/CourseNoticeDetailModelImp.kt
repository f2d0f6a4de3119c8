/*
 * Requests the notice detail for a course type and a set of terms as a JSON-typed POST, and passes
 * the reply to the callback.
 */
package com.torritix.upgraded.model

import android.content.Context

import com.torritix.upgraded.base.api.API
import com.torritix.upgraded.base.net.HttpFactory
import com.torritix.upgraded.base.net.Net
import com.torritix.upgraded.base.net.NetCallBack
import com.torritix.upgraded.contract.CourseNoticeDetailContract

class CourseNoticeDetailModelImp : CourseNoticeDetailContract.CourseNoticeDetailModel {


    override fun courseNoticeDetailModel(context: Context?, term_ids: String?, type_id: String?, callBack: NetCallBack?) {
        val params = HashMap<String,Any>()
        // A null id becomes an empty string, so both keys are always sent; for example, type_id =
        // null posts type_id as "".
        params["term_ids"] = term_ids ?:""
        params["type_id"] = type_id ?:""

        Net(context,HttpFactory.HttpType.OKHTTP).post()
            .contentType("application/json")
            .url(API.homeCourseNoticeDetail)
            .params(params)
            .setTimeout(10)
            .send(callBack)

    }
}
