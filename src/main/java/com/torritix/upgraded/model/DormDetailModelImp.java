/*
 * Loads dorm details for a lesson type, posting lesson_type_id and, when flagged, is_key as JSON
 * to API.dormDetail, and passes the response to callBack.
 */
package com.torritix.upgraded.model;

import android.content.Context;

import com.torritix.upgraded.base.api.API;
import com.torritix.upgraded.base.net.HttpFactory;
import com.torritix.upgraded.base.net.Net;
import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.contract.DormDetailContract;

import java.util.HashMap;

public class DormDetailModelImp implements DormDetailContract.DormDetailModel {

    @Override
    public void drmDetailModel(Context context, int lesson_type_id,int is_key,NetCallBack callBack) {

        HashMap<String, Object> map = new HashMap<>();
        map.put("lesson_type_id", lesson_type_id);
        // is_key is sent only when it equals 1; for example, 0 or 2 leaves the key out, while 1
        // adds is_key with the value 1.
        if(1 == is_key){
            map.put("is_key", is_key);
        }

        new Net(context, HttpFactory.HttpType.OKHTTP)
                .post()
                .contentType("application/json")
                .url(API.dormDetail)
                .params(map)
                .setTimeout(10)
                .send(callBack);
    }
}
