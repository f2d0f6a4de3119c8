/*
 * Requests one page of study courses filtered by type, posting page and type as JSON to
 * API.CourseStudy and handing the response to callBack.
 */
package com.torritix.upgraded.model;

import android.content.Context;

import com.torritix.upgraded.base.api.API;
import com.torritix.upgraded.base.net.HttpFactory;
import com.torritix.upgraded.base.net.Net;
import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.contract.CourseStudyContract;

import java.util.HashMap;

public class CourseStudyModelImp implements CourseStudyContract.CourseStudyModel {

    @Override
    public void courseStudyModel(Context context, int page, String type, NetCallBack callBack) {
        // page is an int while type is a string, so the two keys carry different JSON types in the
        // request.
        HashMap<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("type", type);

        new Net(context, HttpFactory.HttpType.OKHTTP)
                .post()
                .params(map)
                .contentType("application/json")
                .url(API.CourseStudy)
                .setTimeout(10)
                .send(callBack);
    }
}
