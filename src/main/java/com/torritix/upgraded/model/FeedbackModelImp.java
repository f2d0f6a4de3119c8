/*
 * Submits feedback as a JSON POST to API.feedBack with a timeout of 10, sending the text under
 * content and the image urls under img_urls. The caller's NetCallBack is passed to send.
 */
package com.torritix.upgraded.model;

import android.content.Context;

import com.torritix.upgraded.base.api.API;
import com.torritix.upgraded.base.net.HttpFactory;
import com.torritix.upgraded.base.net.Net;
import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.contract.FeedbackContract;

import java.util.HashMap;
import java.util.Map;

public class FeedbackModelImp implements FeedbackContract.FeedbackModel {
    @Override
    public void feedbackModel(Context context,String content,String imgArrUrl, NetCallBack callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("content", content);
        // imgArrUrl is a single string, so the caller must already have combined several image
        // urls into it.
        params.put("img_urls", imgArrUrl);
        new Net(context, HttpFactory.HttpType.OKHTTP)
                .post()
                .contentType("application/json")
                .url(API.feedBack)
                .params(params)
                .setTimeout(10)
                .send(callBack);
    }
}
