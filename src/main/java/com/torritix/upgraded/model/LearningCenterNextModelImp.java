/*
 * Loads the detail of one study course by sending its id in a JSON POST to the course detail
 * endpoint, and passes the reply to the callback.
 */
package com.torritix.upgraded.model;

import android.content.Context;

import com.torritix.upgraded.base.api.API;
import com.torritix.upgraded.base.net.HttpFactory;
import com.torritix.upgraded.base.net.Net;
import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.contract.LearningCenterNextContract;

import java.util.HashMap;

public class LearningCenterNextModelImp implements LearningCenterNextContract.LearningCenterNextModel {
    @Override
    public void learningCenterNextModel(Context context, String dataId, NetCallBack callBack) {
        // dataId is the only parameter and is sent under the key id without any checks.
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", dataId);
        new Net(context, HttpFactory.HttpType.OKHTTP)
                .post()
                .contentType("application/json")
                .url(API.GetStudyCourseDetail)
                .setTimeout(10)
                .params(map)
                .send(callBack);
    }
}
