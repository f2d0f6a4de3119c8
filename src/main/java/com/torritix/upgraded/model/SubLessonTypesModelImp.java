/*
 * Posts one paging request for the sub-lesson types under a lesson type and passes the server's
 * raw reply to the caller's callback without parsing it.
 */
package com.torritix.upgraded.model;

import android.content.Context;

import com.torritix.upgraded.base.api.API;
import com.torritix.upgraded.base.net.HttpFactory;
import com.torritix.upgraded.base.net.Net;
import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.contract.SubLessonTypesContract;

import java.util.HashMap;

public class SubLessonTypesModelImp implements SubLessonTypesContract.SubLessonTypesModel {
    @Override
    public void subLessonTypesModel(Context context, int page, String lesson_type_id, NetCallBack netCallBack) {
        HashMap<String, Object> paramsData = new HashMap<>();
        paramsData.put("page", page);
        paramsData.put("lesson_type_id", lesson_type_id);
        // Each call builds a new Net object, so calls share no request state; page is stored as an
        // Integer and lesson_type_id as the given string, and the timeout value is 10.
        new Net(context, HttpFactory.HttpType.OKHTTP).post()
                .contentType("application/json").url(API.subLessonTypes)
                .params(paramsData).setTimeout(10)
                .send(netCallBack);
    }
}
