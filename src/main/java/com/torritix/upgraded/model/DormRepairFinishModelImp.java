/*
 * Marks items finished: dormRepairFinishModel posts an id to API.RepairFinish, and
 * answerFinishModel posts an id to API.answerFinish. Both build the same single-key map and JSON
 * POST with timeout 10, differ only in the endpoint, and report through callBack.
 */
package com.torritix.upgraded.model;

import android.content.Context;

import com.torritix.upgraded.base.api.API;
import com.torritix.upgraded.base.net.HttpFactory;
import com.torritix.upgraded.base.net.Net;
import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.contract.DormRepairFinishContract;

import java.util.HashMap;

public class DormRepairFinishModelImp implements DormRepairFinishContract.DormRepairFinishModel {

    @Override
    public void dormRepairFinishModel(Context context,String id,NetCallBack callBack) {
        // The key is id in both methods, so the endpoint chosen decides which kind of item the id
        // is read as.
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", id);
        new Net(context, HttpFactory.HttpType.OKHTTP)
                .post()
                .contentType("application/json")
                .url(API.RepairFinish)
                .params(map)
                .setTimeout(10)
                .send(callBack);
    }

    @Override
    public void answerFinishModel(Context context, String id, NetCallBack callBack) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", id);
        new Net(context, HttpFactory.HttpType.OKHTTP)
                .post()
                .contentType("application/json")
                .url(API.answerFinish)
                .params(map)
                .setTimeout(10)
                .send(callBack);
    }
}
