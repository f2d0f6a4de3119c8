/*
 * Sends the request for the home-screen video popup as one POST with a JSON content type and a
 * ten-unit timeout to API.homeVideoPop. The raw response goes straight to the caller's NetCallBack
 * without any parsing.
 */
package com.torritix.upgraded.model

import android.content.Context

import com.torritix.upgraded.base.api.API
import com.torritix.upgraded.base.net.BaseCallBack
import com.torritix.upgraded.base.net.HttpFactory
import com.torritix.upgraded.base.net.Net
import com.torritix.upgraded.base.net.NetCallBack
import com.torritix.upgraded.base.net.PostBuilder
import com.torritix.upgraded.contract.VideoPopContract

import java.util.HashMap

/**
 *
 * 首页视频弹框 ModelImp
 */
class VideoPopModelImp : VideoPopContract.VideoPopModel {
    override fun videoPopModel(context: Context?, video_id: String?, callBack: NetCallBack?) {
        val map: MutableMap<String, Any> = HashMap()
        // A null video_id is sent as an empty string, so the map always holds the video_id key.
        map["video_id"] = video_id ?: ""

        ((Net(context, HttpFactory.HttpType.OKHTTP).post()
            .contentType("application/json")
            .url(API.homeVideoPop)
            .setTimeout(10) as PostBuilder)
            .params(map) as PostBuilder)
            .send(callBack as BaseCallBack?)
    }

}
