/*
 * Lists dorm repair records filtered by status: the status string is posted as JSON to
 * API.dormRepairRecord with timeout 10, and callBack receives the reply.
 */
package com.torritix.upgraded.model;

import android.content.Context;

import com.torritix.upgraded.base.api.API;
import com.torritix.upgraded.base.net.HttpFactory;
import com.torritix.upgraded.base.net.Net;
import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.contract.DormRepairRecordContract;

import java.util.HashMap;

public class DormRepairRecordModelImp implements DormRepairRecordContract.DormRepairRecordModel {

    @Override
    public void dormRepairRecordModel(Context context,String status, NetCallBack callBack) {

        HashMap<String, Object> map = new HashMap<>();
        // status is passed through as a string without validation, so any value, null included,
        // reaches the request.
        map.put("status", status);

        new Net(context, HttpFactory.HttpType.OKHTTP)
                .post()
                .contentType("application/json")
                .url(API.dormRepairRecord)
                .params(map)
                .setTimeout(10)
                .send(callBack);
    }
}
