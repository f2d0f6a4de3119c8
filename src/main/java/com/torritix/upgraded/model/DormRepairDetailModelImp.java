/*
 * Loads a single dorm repair record by id, posting the id as JSON to API.dormRepairDetail with
 * timeout 10 and passing the reply to callBack.
 */
package com.torritix.upgraded.model;

import android.content.Context;

import com.torritix.upgraded.base.api.API;
import com.torritix.upgraded.base.net.HttpFactory;
import com.torritix.upgraded.base.net.Net;
import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.contract.DormRepairDetailContract;

import java.util.HashMap;

public class DormRepairDetailModelImp implements DormRepairDetailContract.DormRepairDetailModel {


    @Override
    public void dormRepairDetailModel(Context context, String id, NetCallBack callBack) {

        HashMap<String, Object> map = new HashMap<>();
        // The id is the only parameter and is sent unchanged, null included.
        map.put("id", id);

        new Net(context, HttpFactory.HttpType.OKHTTP)
                .post()
                .contentType("application/json")
                .url(API.dormRepairDetail)
                .params(map)
                .setTimeout(10)
                .send(callBack);
    }
}
