/*
 * Holds two report requests: courseReportModel posts to API.CourseReport with no parameters, while
 * courseReportClassModel sends one class_id to API.videoReport. Both are JSON POSTs with timeout
 * 10 whose replies go to the given callBack.
 */
package com.torritix.upgraded.model;

import android.content.Context;

import com.torritix.upgraded.base.api.API;
import com.torritix.upgraded.base.net.HttpFactory;
import com.torritix.upgraded.base.net.Net;
import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.contract.CourseReportContract;

import java.util.HashMap;

public class CourseReportModelImp implements CourseReportContract.CourseReportModel {

    @Override
    public void courseReportModel(Context context,NetCallBack callBack) {
        // params is never called here, so this request carries no parameter map.
        new Net(context, HttpFactory.HttpType.OKHTTP)
                .post()
                .contentType("application/json")
                .url(API.CourseReport)
                .setTimeout(10)
                .send(callBack);
    }

    @Override
    public void courseReportClassModel(Context context, String class_id, NetCallBack callBack) {
        HashMap<String, Object> map = new HashMap<>();
        // class_id is passed through as a string, null included.
        map.put("class_id", class_id);

        new Net(context, HttpFactory.HttpType.OKHTTP)
                .post()
                .contentType("application/json")
                .url(API.videoReport)
                .params(map)
                .setTimeout(10)
                .send(callBack);
    }

}
