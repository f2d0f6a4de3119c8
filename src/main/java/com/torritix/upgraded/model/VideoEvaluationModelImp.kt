/*
 * Serves the video evaluation screen with two independent JSON-typed POSTs. One fetches the
 * video's comment info with no parameters, and the other submits a rated comment for a video.
 * Neither call depends on the other, and each reply goes to the callback supplied with that call.
 */
package com.torritix.upgraded.model

import android.content.Context

import com.torritix.upgraded.base.api.API
import com.torritix.upgraded.base.net.HttpFactory
import com.torritix.upgraded.base.net.Net
import com.torritix.upgraded.base.net.NetCallBack
import com.torritix.upgraded.contract.VideoEvaluationContract

class VideoEvaluationModelImp:VideoEvaluationContract.VideoEvaluationModel {
    override fun videoInfoCommentModel(context: Context?, callBack: NetCallBack?) {
        Net(context,HttpFactory.HttpType.OKHTTP).post()
            .contentType("application/json")
            .url(API.homeCommentVideoInfo)
            .setTimeout(10)
            .send(callBack)
    }

    /**
     * Uses the same keys as the course comment model, but sends video_id in place of class_id and
     * targets the video comment endpoint. All six values are non-null Strings copied into the map
     * unchanged.
     */
    override fun courseAddCommentModel(context: Context?, comment_score: String, type_title: String, content: String, total: String, type_id: String, video_id: String, callBack: NetCallBack?) {
        val params = HashMap<String,Any>()
        params["comment_score"] = comment_score
        params["type_title"] = type_title
        params["content"] = content
        params["total"] = total
        params["type_id"] = type_id
        params["video_id"] = video_id

        Net(context,HttpFactory.HttpType.OKHTTP).post()
            .contentType("application/json")
            .url(API.homeAddVideoComment)
            .params(params)
            .setTimeout(10)
            .send(callBack)
    }


}
