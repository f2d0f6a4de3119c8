/*
 * Handles learning types with two JSON POSTs. One reads a type list for a lesson type and picks
 * between two endpoints by a flag. The other records a chosen type. Both report back only through
 * the callback.
 */
package com.torritix.upgraded.model;

import android.content.Context;

import com.torritix.upgraded.base.api.API;
import com.torritix.upgraded.base.net.HttpFactory;
import com.torritix.upgraded.base.net.Net;
import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.contract.LearningTypeContract;

import java.util.HashMap;

public class LearningTypeModelImp implements LearningTypeContract.LearningTypeModel{
    /**
     * Only lesson_type_id goes into the map; type is used only to pick the URL and is not sent.
     */
    @Override
    public void getLearningTypeModel(Context context, String lesson_type_id, String type, NetCallBack callBack) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("lesson_type_id",lesson_type_id);
        // "1" selects getLearningType and any other value, such as "2", selects
        // getLearningListType; a null type throws a NullPointerException before send is called.
        new Net(context, HttpFactory.HttpType.OKHTTP)
                .post()
                .contentType("application/json")
                .url(type.equals("1")?API.getLearningType:API.getLearningListType)
                .setTimeout(10)
                .params(map)
                .send(callBack);
    }

    @Override
    public void choseLearningTypeModel(Context context, String lesson_type_id, String type, NetCallBack callBack) {
        // Here the id is sent under the key id and the flag is sent as type, unlike the read
        // request, which keeps the flag out of the map.
        HashMap<String, Object> map = new HashMap<>();
        map.put("id",lesson_type_id);
        map.put("type",type);
        new Net(context, HttpFactory.HttpType.OKHTTP)
                .post()
                .contentType("application/json")
                .url(API.choseLearningType)
                .setTimeout(10)
                .params(map)
                .send(callBack);
    }
}
