/*
 * Serves the learning center with three JSON POST requests: one for the top course menu with no
 * input, and two paged list requests that build the same page and type map but target different
 * endpoints. Each reports only through its callback, and the class keeps no state between calls.
 */
package com.torritix.upgraded.model;

import android.content.Context;

import com.torritix.upgraded.base.api.API;
import com.torritix.upgraded.base.net.HttpFactory;
import com.torritix.upgraded.base.net.Net;
import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.contract.LearningCenterContract;

import java.util.HashMap;

public class LearningCenterModelImp implements LearningCenterContract.LearningCenterModel {


    /**
     * The top menu needs no input, so no params call is made.
     */
    @Override
    public void learningTopModel(Context context, NetCallBack callBack) {
        new Net(context, HttpFactory.HttpType.OKHTTP)
                .post()
                .contentType("application/json")
                .url(API.courseTopMenu)
                .setTimeout(10)
                .send(callBack);
    }

    @Override
    public void learningStudyModel(Context context, int page, String lesson_type_id, NetCallBack callBack) {
        // The lesson type id goes out under the key type, not under lesson_type_id as in the
        // timetable and week list requests.
        HashMap<String, Object> map = new HashMap<>();
        map.put("page",page);
        map.put("type",lesson_type_id);
        new Net(context, HttpFactory.HttpType.OKHTTP)
                .post()
                .contentType("application/json")
                .url(API.studyLine)
                .setTimeout(10)
                .params(map)
                .send(callBack);
    }

    @Override
    public void latentStudyLineModel(Context context, int page, String lesson_type_id, NetCallBack callBack) {
        // Builds the same map as learningStudyModel: page 2 and id "5" give page=2 and type=5.
        // Only the endpoint differs.
        HashMap<String, Object> map = new HashMap<>();
        map.put("page",page);
        map.put("type",lesson_type_id);
        new Net(context, HttpFactory.HttpType.OKHTTP)
                .post()
                .contentType("application/json")
                .url(API.latentStudyLine)
                .setTimeout(10)
                .params(map)
                .send(callBack);
    }
}
