/*
 * Posts a rating comment on a course class. The method copies its six non-null string arguments
 * into a parameter map under matching keys and sends them as a JSON-typed POST through Net, so the
 * caller's callback receives the reply.
 */
package com.torritix.upgraded.model

import android.content.Context

import com.torritix.upgraded.base.api.API
import com.torritix.upgraded.base.net.HttpFactory
import com.torritix.upgraded.base.net.Net
import com.torritix.upgraded.base.net.NetCallBack
import com.torritix.upgraded.contract.CourseAddCommentContract

class CourseAddCommentModelImp:CourseAddCommentContract.CourseAddCommentModel {
    /**
     * Every argument is a non-null String, so numeric values such as the score and total must be
     * formatted by the caller before this call.
     */
    override fun courseAddCommentModel(context: Context?, comment_score: String, type_title: String, content: String, total: String, type_id: String, class_id: String, callBack: NetCallBack?) {
        val params = HashMap<String,Any>()
        params["comment_score"] = comment_score
        params["type_title"] = type_title
        params["content"] = content
        params["total"] = total
        params["type_id"] = type_id
        params["class_id"] = class_id

        Net(context,HttpFactory.HttpType.OKHTTP).post()
            .contentType("application/json")
            .url(API.homeCourseAddComment)
            .params(params)
            .setTimeout(10)
            .send(callBack)

    }



}
