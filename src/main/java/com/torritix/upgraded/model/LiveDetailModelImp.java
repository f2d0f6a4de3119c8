/*
 * Requests the live detail for one course: it adds the stored device id and two fixed fields to
 * the id, sends a JSON POST, and passes the reply to the callback.
 */
package com.torritix.upgraded.model;

import android.content.Context;

import com.torritix.upgraded.base.api.API;
import com.torritix.upgraded.base.net.HttpFactory;
import com.torritix.upgraded.base.net.Net;
import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.base.net.utils.SharedPreferencesUtils;
import com.torritix.upgraded.contract.LiveDetailContract;

import java.util.HashMap;

public class LiveDetailModelImp implements LiveDetailContract.LiveDetailModel {
    @Override
    public void liveDetailModel(Context context, String course_id, NetCallBack callBack) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id",course_id);
        // The device id is read from shared preferences under the key deviceId on every call, so
        // it must have been saved before this request for its value to be included.
        map.put("device_id",SharedPreferencesUtils.getValue(context, "deviceId"));
        map.put("system","1");
        map.put("version","1");
        new Net(context, HttpFactory.HttpType.OKHTTP)
                .post()
                .contentType("application/json")
                .url(API.liveDetail)
                .params(map)
                .setTimeout(10)
                .send(callBack);
    }
}
