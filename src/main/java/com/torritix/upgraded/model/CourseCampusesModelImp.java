/*
 * Requests campus data for one course type by posting lesson_type_id to the courseCampuses
 * endpoint.
 */
package com.torritix.upgraded.model;

import android.content.Context;

import com.torritix.upgraded.base.api.API;
import com.torritix.upgraded.base.net.HttpFactory;
import com.torritix.upgraded.base.net.Net;
import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.contract.CourseCampusesContract;

import java.util.HashMap;

public class CourseCampusesModelImp implements CourseCampusesContract.CourseCampusesModel {
    @Override
    public void courseCampusesModel(Context context, int lesson_type_id, NetCallBack netCallBack) {
        HashMap objectObjectHashMap = new HashMap();
        // 课程名称类型 id
        objectObjectHashMap.put("lesson_type_id", lesson_type_id);
        // No content type is set and the timeout is 20, unlike the JSON requests with a timeout of
        // 10.
        new Net(context, HttpFactory.HttpType.OKHTTP)
                .post()
                .url(API.courseCampuses)
                .params(objectObjectHashMap)
                .setTimeout(20)
                .send(netCallBack);
    }
}
