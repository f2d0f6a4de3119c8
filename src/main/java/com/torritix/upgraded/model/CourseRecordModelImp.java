/*
 * Fetches a page of course records: type and page are always sent and an id only when one is
 * given, and the JSON POST to API.courseRecord reports back through callBack.
 */
package com.torritix.upgraded.model;

import android.content.Context;

import com.torritix.upgraded.base.api.API;
import com.torritix.upgraded.base.net.HttpFactory;
import com.torritix.upgraded.base.net.Net;
import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.contract.CourseRecordContract;

import java.util.HashMap;

public class CourseRecordModelImp implements CourseRecordContract.CourseRecordModel {

    @Override
    public void courseRecordModel(Context context, int type, int page, String course_id, NetCallBack callBack) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", type);
        map.put("page", page);
        // A null course_id leaves the id key out instead of sending it as null; for example, type
        // 1, page 2 and a null id yield a map holding only type and page.
        if(course_id!=null){
            map.put("id", course_id);
        }

        new Net(context, HttpFactory.HttpType.OKHTTP)
                .post()
                .contentType("application/json")
                .url(API.courseRecord)
                .params(map)
                .setTimeout(10)
                .send(callBack);
    }
}
