/*
 * Wraps three course requests: the full course list, the user's selected courses and adding
 * courses. Each is a separate POST through a fresh Net instance with a timeout value of 20, and
 * each reply goes unparsed to the caller's callback. Only the add request attaches a body field.
 */
package com.torritix.upgraded.model;

import android.content.Context;

import com.torritix.upgraded.base.api.API;
import com.torritix.upgraded.base.net.HttpFactory;
import com.torritix.upgraded.base.net.Net;
import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.contract.SwitchCoursesContract;

import java.util.HashMap;

/**
 * 获取全部课程model实现类
 */
public class SwitchCoursesModelImp implements SwitchCoursesContract.SwitchCoursesModel {
    @Override
    public void switchCoursesModel(Context context, NetCallBack netCallBack) {
        // No params call is made, so this POST carries only the content type, the URL and the
        // timeout.
        new Net(context, HttpFactory.HttpType.OKHTTP).post()
                .contentType("application/json").url(API.allCourse)
                .setTimeout(20)
                .send(netCallBack);
    }

    @Override
    public void mySelectedCoursesModel(Context context, NetCallBack netCallBack) {
        // Built the same way as the full-list request, with no parameters, but aimed at the
        // selected-courses endpoint.
        new Net(context, HttpFactory.HttpType.OKHTTP).post()
                .contentType("application/json").url(API.myCourse)
                .setTimeout(20)
                .send(netCallBack);
    }

    @Override
    public void addCoursesModel(Context context, String course_ids, NetCallBack netCallBack) {
        HashMap<String, Object> paramsData = new HashMap<>();
        // All course ids travel in this single string field, sent exactly as passed.
        paramsData.put("course_ids", course_ids);
        new Net(context, HttpFactory.HttpType.OKHTTP).post()
                .contentType("application/json").url(API.addCourse)
                .params(paramsData).setTimeout(20)
                .send(netCallBack);
    }

}
