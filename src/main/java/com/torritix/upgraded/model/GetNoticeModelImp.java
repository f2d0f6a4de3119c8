/*
 * Handles two notice calls: fetching notices from API.homeGetNotice with no parameters, and
 * confirming one by its numeric id at API.homeConfirmNotice. Each issues a JSON POST with a
 * timeout of 10 and hands the caller's NetCallBack to send.
 */
package com.torritix.upgraded.model;

import android.content.Context;

import com.torritix.upgraded.base.api.API;
import com.torritix.upgraded.base.net.HttpFactory;
import com.torritix.upgraded.base.net.Net;
import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.contract.GetNoticeContract;

import java.util.HashMap;
import java.util.Map;

public class GetNoticeModelImp implements GetNoticeContract.GetNoticeModel {
    @Override
    public void getNoticeModel(Context context, NetCallBack callBack) {
        new Net(context, HttpFactory.HttpType.OKHTTP)
                .post()
                .contentType("application/json")
                .url(API.homeGetNotice)
                .setTimeout(10)
                .send(callBack);
    }

    @Override
    public void confirmNoticeModel(Context context, int id, NetCallBack callBack) {
        Map<String, Object> params = new HashMap<>();
        // The int id is autoboxed to an Integer in the map, unlike the string ids used by most
        // other models here.
        params.put("id", id);
        new Net(context, HttpFactory.HttpType.OKHTTP)
                .post()
                .contentType("application/json")
                .url(API.homeConfirmNotice)
                .params(params)
                .setTimeout(10)
                .send(callBack);
    }
}
