/*
 * Applies for a refund on one berth record with a single JSON POST to API.refundBerth. Nothing is
 * kept locally, and the outcome reaches the caller only through the callback.
 */
package com.torritix.upgraded.model;

import android.content.Context;

import com.torritix.upgraded.base.api.API;
import com.torritix.upgraded.base.net.HttpFactory;
import com.torritix.upgraded.base.net.Net;
import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.base.net.PostBuilder;
import com.torritix.upgraded.contract.RefundBerthMoneyContract;

import java.util.HashMap;
import java.util.Map;

/**
 * 申请退款
 */
public class RefundBerthMoneyModelImp implements RefundBerthMoneyContract.RefundBerthMoneyModel {
    @Override
    public void refundBerthMoneyModel(Context context, String id, NetCallBack callBack) {
        // The id argument is treated as the berth record id and is the only body key,
        // berth_record_id.
        Map<String,Object>params=new HashMap<>();
        params.put("berth_record_id",id);
        PostBuilder postBuilder=new Net(context, HttpFactory.HttpType.OKHTTP).post();
        postBuilder.contentType("application/json")
                .url(API.refundBerth)
                .params(params)
                .setTimeout(10)
                .send(callBack);
    }
}
