/*
 * Fetches one page of the live list by sending page in a JSON POST, and delivers the reply through
 * the callback.
 */
package com.torritix.upgraded.model;

import android.content.Context;

import com.torritix.upgraded.base.api.API;
import com.torritix.upgraded.base.net.HttpFactory;
import com.torritix.upgraded.base.net.Net;
import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.contract.LiveListContract;

import java.util.HashMap;

public class LiveListModelImp implements LiveListContract.LiveListModel {
    @Override
    public void liveListModel(Context context, int page, NetCallBack callBack) {
        HashMap<String, Object> map = new HashMap<>();
        // page is boxed to an Integer and put into the map unchecked; no other filter is sent, so
        // the server alone decides what a page holds.
        map.put("page",page);
        new Net(context, HttpFactory.HttpType.OKHTTP)
                .post()
                .contentType("application/json")
                .url(API.liveList)
                .params(map)
                .setTimeout(10)
                .send(callBack);
    }
}
