/*
 * Loads one question's detail from API.getQuestionDetail by sending its id in a JSON POST with a
 * timeout of 10. The caller's NetCallBack goes to send.
 */
package com.torritix.upgraded.model;

import android.content.Context;

import com.torritix.upgraded.base.api.API;
import com.torritix.upgraded.base.net.HttpFactory;
import com.torritix.upgraded.base.net.Net;
import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.contract.GetQuestionDetailContract;

import java.util.HashMap;
import java.util.Map;

public class GetQuestionDetailModelImp implements GetQuestionDetailContract.GetQuestionDetailModel {
    @Override
    public void getQuestionDetailModel(Context context, String id, NetCallBack callBack) {
        Map<String, Object> params = new HashMap<>();
        // Here the id is a String, whereas the notice confirm call takes an int.
        params.put("id", id);
        new Net(context, HttpFactory.HttpType.OKHTTP)
                .post()
                .contentType("application/json")
                .url(API.getQuestionDetail)
                .params(params)
                .setTimeout(10)
                .send(callBack);
    }

}
