/*
 * Loads the list of study courses with a parameterless JSON POST to the study-courses endpoint,
 * and hands the reply to the callback.
 */
package com.torritix.upgraded.model;

import android.content.Context;

import com.torritix.upgraded.base.api.API;
import com.torritix.upgraded.base.net.HttpFactory;
import com.torritix.upgraded.base.net.Net;
import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.contract.GetStudyCoursesContract;

/**
 * 功能描述：学习课程model层
 */
public class GetStudyCoursesModelImp implements GetStudyCoursesContract.GetStudyCoursesModel{


    @Override
    public void getStudyCoursesModel(Context context, NetCallBack callBack) {
        // No page or filter is sent, so the server decides what the list contains; the request
        // matches the student type one except for the endpoint.
        new Net(context, HttpFactory.HttpType.OKHTTP)
                .post()
                .contentType("application/json")
                .url(API.GetStudyCourses)
                .setTimeout(10)
                .send(callBack);
    }
}
