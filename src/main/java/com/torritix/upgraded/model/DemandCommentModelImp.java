/*
 * Issues video comment requests: demandCommentModel fetches a page of comments for a video from
 * API.videoComment, and addVideoCommentModel posts new comment content to API.addVideoComment.
 * Every request is a JSON POST with timeout 10, and its result reaches the caller only through
 * callBack.
 */
package com.torritix.upgraded.model;

import android.content.Context;

import com.torritix.upgraded.base.api.API;
import com.torritix.upgraded.base.net.HttpFactory;
import com.torritix.upgraded.base.net.Net;
import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.contract.DemandCommentContract;

import java.util.HashMap;

public class DemandCommentModelImp implements DemandCommentContract.DemandCommentModel {

    @Override
    public void demandCommentModel(Context context, String video_id,int page, boolean mPost,NetCallBack callBack) {
        // Both branches send the same video_id and page to the same URL; the only difference is
        // that the mPost branch builds Net with an extra empty-string constructor argument.
        if (mPost) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("video_id", video_id);
            map.put("page", page);
            new Net(context, HttpFactory.HttpType.OKHTTP,"")
                    .post()
                    .contentType("application/json")
                    .url(API.videoComment)
                    .setTimeout(10)
                    .params(map)
                    .send(callBack);
        }else{
            HashMap<String, Object> map = new HashMap<>();
            map.put("video_id", video_id);
            map.put("page", page);

            new Net(context, HttpFactory.HttpType.OKHTTP)
                    .post()
                    .contentType("application/json")
                    .url(API.videoComment)
                    .setTimeout(10)
                    .params(map)
                    .send(callBack);
        }

    }
    @Override
    public void addVideoCommentModel(Context context, String id, String type, String com_content, NetCallBack callBack) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("type", type);
        // The comment text com_content travels under the key content, alongside id and type.
        map.put("content", com_content);

        new Net(context, HttpFactory.HttpType.OKHTTP)
                .post()
                .contentType("application/json")
                .url(API.addVideoComment)
                .setTimeout(10)
                .params(map)
                .send(callBack);
    }

}
