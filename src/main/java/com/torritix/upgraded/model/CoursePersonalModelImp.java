/*
 * Requests personal course data for one lesson type: lessonTypeId is posted as JSON to
 * API.coursePersonal, and the outcome goes to callBack.
 */
package com.torritix.upgraded.model;

import android.content.Context;

import com.torritix.upgraded.base.api.API;
import com.torritix.upgraded.base.net.HttpFactory;
import com.torritix.upgraded.base.net.Net;
import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.contract.CoursePersonalContract;

import java.util.HashMap;

public class CoursePersonalModelImp implements CoursePersonalContract.CoursePersonalModel {

    @Override
    public void coursePersonalModel(Context context, int lessonTypeId, NetCallBack callBack) {
        HashMap<String, Object> map = new HashMap<>();
        // The camelCase argument is sent under the snake_case key lesson_type_id, matching the key
        // the other course requests use.
        map.put("lesson_type_id", lessonTypeId);

        new Net(context, HttpFactory.HttpType.OKHTTP)
                .post()
                .contentType("application/json")
                .url(API.coursePersonal)
                .params(map)
                .setTimeout(10)
                .send(callBack);
    }
}
