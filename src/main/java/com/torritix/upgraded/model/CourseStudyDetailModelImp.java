/*
 * Loads one study-detail record by id: the id string is wrapped in a single-entry map and posted
 * as JSON to API.courseStudyDetail, and callBack receives the reply.
 */
package com.torritix.upgraded.model;

import android.content.Context;

import com.torritix.upgraded.base.api.API;
import com.torritix.upgraded.base.net.HttpFactory;
import com.torritix.upgraded.base.net.Net;
import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.contract.CourseStudyDetailContract;

import java.util.HashMap;

public class CourseStudyDetailModelImp implements CourseStudyDetailContract.CourseStudyDetailModel {

    @Override
    public void courseStudyDetailModel(Context context, String id, NetCallBack callBack) {

        HashMap<String, Object> map = new HashMap<>();
        // The id stays a string and is neither parsed nor checked for null before it is sent.
        map.put("id", id);

        new Net(context, HttpFactory.HttpType.OKHTTP)
                .post()
                .contentType("application/json")
                .url(API.courseStudyDetail)
                .params(map)
                .setTimeout(10)
                .send(callBack);
    }
}
