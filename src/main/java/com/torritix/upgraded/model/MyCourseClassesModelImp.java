/*
 * Requests course classes for a lesson type and campus from API.courseClasses and reports the
 * result through the supplied NetCallBack.
 */
package com.torritix.upgraded.model;

import android.content.Context;

import com.torritix.upgraded.base.api.API;
import com.torritix.upgraded.base.net.HttpFactory;
import com.torritix.upgraded.base.net.Net;
import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.contract.MyCourseClassesContract;

import java.util.HashMap;

public class MyCourseClassesModelImp implements MyCourseClassesContract.MyCourseClassesModel {
    @Override
    public void myCourseClassesModel(Context context, int lesson_type_id, int campus_id, NetCallBack netCallBack) {

        HashMap<String, Object> map = new HashMap<>();
        map.put("lesson_type_id", lesson_type_id);
        map.put("campus_id", campus_id);

        // This call sets no content type and uses a timeout value of 20, unlike the JSON requests
        // elsewhere in these models, which use 10.
        new Net(context, HttpFactory.HttpType.OKHTTP)
                .post()
                .url(API.courseClasses)
                .setTimeout(20)
                .params(map)
                .send(netCallBack);
    }
}
