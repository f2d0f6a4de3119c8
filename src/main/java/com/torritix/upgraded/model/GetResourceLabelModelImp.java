/*
 * Fetches resource labels for one class from API.GetResourceLabel with a JSON POST and a timeout
 * of 10, passing the caller's NetCallBack to send.
 */
package com.torritix.upgraded.model;

import android.content.Context;

import com.torritix.upgraded.base.api.API;
import com.torritix.upgraded.base.net.HttpFactory;
import com.torritix.upgraded.base.net.Net;
import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.contract.GetResourceLabelContract;

import java.util.HashMap;
import java.util.Map;

public class GetResourceLabelModelImp implements GetResourceLabelContract.GetResourceLabelModel {

    @Override
    public void getResourceLabelModel(Context context, String classId, NetCallBack callBack) {
        Map<String, Object> params = new HashMap<>();
        // Only class_id is sent, the same key that the resource list call uses for its class
        // filter.
        params.put("class_id", classId);
        new Net(context, HttpFactory.HttpType.OKHTTP)
                .post()
                .contentType("application/json")
                .url(API.GetResourceLabel)
                .params(params)
                .setTimeout(10)
                .send(callBack);
    }
}
