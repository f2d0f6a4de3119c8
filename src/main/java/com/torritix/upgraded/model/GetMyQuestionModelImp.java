/*
 * Lists questions filtered by status, one page per call, from API.getMyQuestion through a JSON
 * POST with a timeout of 10. The caller's NetCallBack is passed to send.
 */
package com.torritix.upgraded.model;

import android.content.Context;

import com.torritix.upgraded.base.api.API;
import com.torritix.upgraded.base.net.HttpFactory;
import com.torritix.upgraded.base.net.Net;
import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.contract.GetMyQuestionContract;

import java.util.HashMap;
import java.util.Map;

public class GetMyQuestionModelImp implements GetMyQuestionContract.GetMyQuestionModel {
    @Override
    public void getMyQuestionModel(Context context, String status, int position, NetCallBack callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("status", status);
        // The position argument is sent under page and autoboxed to an Integer, while status stays
        // a string.
        params.put("page", position);
        new Net(context, HttpFactory.HttpType.OKHTTP)
                .post()
                .contentType("application/json")
                .url(API.getMyQuestion)
                .params(params)
                .setTimeout(10)
                .send(callBack);
    }
}
