/*
 * Requests one page of collected errors for a course from API.errorCollect. It sends page, type
 * and course_id in a JSON POST with a timeout of 10 and passes the caller's NetCallBack to send.
 */
package com.torritix.upgraded.model;

import android.content.Context;

import com.torritix.upgraded.base.api.API;
import com.torritix.upgraded.base.net.HttpFactory;
import com.torritix.upgraded.base.net.Net;
import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.contract.ErrorCollectContract;

import java.util.HashMap;
import java.util.Map;

public class ErrorCollectModelImp implements ErrorCollectContract.ErrorCollectModel {
    @Override
    public void errorCollectModel(Context context, String courseId, int page, String type, NetCallBack callBack) {
        Map<String, Object> params = new HashMap<>();
        // The int page is autoboxed to an Integer, while type and course id stay strings. HashMap
        // does not keep these puts in insertion order.
        params.put("page", page);
        params.put("type", type);
        params.put("course_id", courseId);
        new Net(context, HttpFactory.HttpType.OKHTTP)
                .post()
                .contentType("application/json")
                .url(API.errorCollect)
                .params(params)
                .setTimeout(10)
                .send(callBack);
    }
}
