/*
 * Loads one page of a live category's detail by sending id, page and type in a JSON POST, and
 * passes the reply to the callback.
 */
package com.torritix.upgraded.model;

import android.content.Context;

import com.torritix.upgraded.base.api.API;
import com.torritix.upgraded.base.net.HttpFactory;
import com.torritix.upgraded.base.net.Net;
import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.contract.LiveCateDetailContract;

import java.util.HashMap;

public class LiveCateDetailModelImp implements LiveCateDetailContract.LiveCateDetailModel {
    @Override
    public void liveCateDetailModel(Context context, String id, int page, String type, NetCallBack callBack) {
        // All three arguments are stored as given, page as a boxed Integer and the other two as
        // Strings, and none is checked before sending.
        HashMap<String, Object> map = new HashMap<>();
        map.put("id",id);
        map.put("page",page);
        map.put("type",type);
        new Net(context, HttpFactory.HttpType.OKHTTP)
                .post()
                .contentType("application/json")
                .url(API.cateDetail)
                .params(map)
                .setTimeout(10)
                .send(callBack);
    }
}
