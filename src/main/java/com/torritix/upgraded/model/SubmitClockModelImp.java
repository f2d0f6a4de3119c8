/*
 * Sends a clock submission in one POST built from five caller-supplied strings, and passes the
 * reply unparsed to the callback.
 */
package com.torritix.upgraded.model;

import android.content.Context;

import com.torritix.upgraded.base.api.API;
import com.torritix.upgraded.base.net.HttpFactory;
import com.torritix.upgraded.base.net.Net;
import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.contract.SubmitClockContract;

import java.util.HashMap;

/**
 * Holds no state, so one instance can serve any number of submissions; every call creates its own
 * Net request with a timeout value of 10.
 */
public class SubmitClockModelImp implements SubmitClockContract.SubmitClockModel {
    @Override
    public void submitClockModel(Context context, String group_id, String gesture_id, String datetime, String code, String img_url, NetCallBack netCallBack) {
        // Each argument is stored exactly as passed, and HashMap accepts null values, so a null
        // argument still produces an entry rather than being dropped.
        HashMap<String, Object> paramsData = new HashMap<>();
        paramsData.put("group_id", group_id);
        paramsData.put("gesture_id", gesture_id);
        paramsData.put("datetime", datetime);
        paramsData.put("code", code);
        paramsData.put("img_url", img_url);
        // The map holds group_id, gesture_id, datetime, code and img_url; these are the only
        // fields posted in the JSON body.
        new Net(context, HttpFactory.HttpType.OKHTTP).post()
                .contentType("application/json").url(API.SubmitClock)
                .params(paramsData).setTimeout(10)
                .send(netCallBack);
    }
}
