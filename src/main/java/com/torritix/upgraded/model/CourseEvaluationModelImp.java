/*
 * Wraps two live-lesson comment calls: one asks API.liveIsComment about a live_id, and the other
 * posts a new comment to API.addLiveComment. Both build a HashMap of parameters and send it as a
 * JSON POST with timeout 10 through Net, leaving all result handling to the supplied NetCallBack.
 */
package com.torritix.upgraded.model;

import android.content.Context;

import com.torritix.upgraded.base.api.API;
import com.torritix.upgraded.base.net.HttpFactory;
import com.torritix.upgraded.base.net.Net;
import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.contract.CourseEvaluationContract;

import java.util.HashMap;

public class CourseEvaluationModelImp implements CourseEvaluationContract.CourseEvaluationModel {

    @Override
    public void courseEvaluationModel(Context context,String live_id,NetCallBack callBack) {

        HashMap<String, Object> map = new HashMap<>();
        map.put("live_id", live_id);

        new Net(context, HttpFactory.HttpType.OKHTTP)
                .post()
                .contentType("application/json")
                .url(API.liveIsComment)
                .params(map)
                .setTimeout(10)
                .send(callBack);
    }

    @Override
    public void submitEvaluationModel(Context context,String live_id,String content,int com_id,String comment_score, NetCallBack callBack) {
        // comment_score is sent as a string and com_id as a boxed int; a null content or live_id
        // is stored as a null value, since HashMap accepts nulls.
        HashMap<String, Object> map = new HashMap<>();
        map.put("live_id", live_id);
        map.put("content", content);
        map.put("com_id", com_id);
        map.put("comment_score", comment_score);

        new Net(context, HttpFactory.HttpType.OKHTTP)
                .post()
                .contentType("application/json")
                .url(API.addLiveComment)
                .params(map)
                .params(map)
                .setTimeout(10)
                .send(callBack);

    }
}
