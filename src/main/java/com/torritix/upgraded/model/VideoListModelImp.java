/*
 * Posts a course id and a page number to fetch a page of the video list, passing the reply
 * unparsed to the callback.
 */
package com.torritix.upgraded.model;

import android.content.Context;

import com.torritix.upgraded.base.api.API;
import com.torritix.upgraded.base.net.HttpFactory;
import com.torritix.upgraded.base.net.Net;
import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.contract.VideoListContract;

import java.util.HashMap;

public class VideoListModelImp implements VideoListContract.VideoListModel {
    @Override
    public void videoListModel(Context context, String course_id, int page, NetCallBack netCallBack) {
        HashMap<String, Object> paramsData = new HashMap<>();
        // An empty course_id becomes "0", so ("", 2) posts course_id "0" and page 2; a null id
        // does not match "".equals and is stored as null.
        paramsData.put("course_id", "".equals(course_id) ? "0" : course_id);
        paramsData.put("page", page);
        new Net(context, HttpFactory.HttpType.OKHTTP).post()
                .contentType("application/json").url(API.videoList)
                .params(paramsData).setTimeout(10)
                .send(netCallBack);
    }

}
