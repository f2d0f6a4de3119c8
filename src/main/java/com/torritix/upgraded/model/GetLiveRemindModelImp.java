/*
 * Covers two live-reminder calls: a parameterless POST to API.getLiveRemind that fetches
 * reminders, and a POST to API.confirmRemind that answers one of them. Both use a JSON content
 * type, a timeout of 10 and the caller's NetCallBack.
 */
package com.torritix.upgraded.model;

import android.content.Context;

import com.torritix.upgraded.base.api.API;
import com.torritix.upgraded.base.net.HttpFactory;
import com.torritix.upgraded.base.net.Net;
import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.contract.GetLiveRemindContract;

import java.util.HashMap;
import java.util.Map;

public class GetLiveRemindModelImp implements GetLiveRemindContract.GetLiveRemindModel {
    @Override
    public void getLiveRemindModel(Context context, NetCallBack callBack) {
        new Net(context, HttpFactory.HttpType.OKHTTP)
                .post()
                .contentType("application/json")
                .url(API.getLiveRemind)
                .setTimeout(10)
                .send(callBack);
    }

    @Override
    public void confirmRemindModel(Context context, String id, String message, NetCallBack callBack) {
        Map<String, Object> params = new HashMap<>();
        // The reminder id goes under live_id and the message string under is_confirm, so the
        // caller supplies the confirmation value as text.
        params.put("live_id", id);
        params.put("is_confirm", message);
        new Net(context, HttpFactory.HttpType.OKHTTP)
                .post()
                .contentType("application/json")
                .url(API.confirmRemind)
                .params(params)
                .setTimeout(10)
                .send(callBack);
    }
}
