/*
 * Searches course subjects: the search text and page number go into a map that is posted as JSON
 * to API.courseSubject, and callBack gets the result.
 */
package com.torritix.upgraded.model;

import android.content.Context;

import com.torritix.upgraded.base.api.API;
import com.torritix.upgraded.base.net.HttpFactory;
import com.torritix.upgraded.base.net.Net;
import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.contract.CourseSubjectContract;

import java.util.HashMap;

public class CourseSubjectModelImp implements CourseSubjectContract.CourseSubjectModel {

    @Override
    public void courseSubjectModel(Context context, String search,int page,NetCallBack callBack) {
        HashMap<String, Object> map = new HashMap<>();
        // search is sent as given, so an empty or null search string is still included under its
        // key; page is a boxed int.
        map.put("search", search);
        map.put("page", page);



        new Net(context, HttpFactory.HttpType.OKHTTP)
                .post()
                .params(map)
                .contentType("application/json")
                .url(API.courseSubject)
                .setTimeout(10)
                .send(callBack);
    }
}
