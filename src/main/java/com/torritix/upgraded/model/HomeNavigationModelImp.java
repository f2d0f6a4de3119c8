/*
 * Turns a compact type string into the way key plus an optional page or id, then posts them with a
 * timeout value of 20 and hands the reply to the callback.
 */
package com.torritix.upgraded.model;

import android.content.Context;

import com.torritix.upgraded.base.api.API;
import com.torritix.upgraded.base.net.HttpFactory;
import com.torritix.upgraded.base.net.Net;
import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.contract.HomeNavigationContract;

import java.util.HashMap;

/**
 * 功能描述：首页导航 model层
 */

public class HomeNavigationModelImp implements HomeNavigationContract.HomeNavigationModel {
    @Override
    public void homeNavigationModel(Context context, String type, NetCallBack callBack) {
        HashMap<String, Object> map = new HashMap<>();
        // "way,page" / "way.id" / "way"
        if(type.contains(",")){
            String[] s = type.split(",");
            map.put("way", s[0]);
            map.put("page", s[1]);
        }else if (type.contains(".")){
            // The dot is escaped because split takes a regex, where a bare dot matches any
            // character; "detail.42" gives way=detail and id=42.
            String[] s = type.split("\\.");
            map.put("way", s[0]);
            map.put("id", s[1]);
        }else {
            map.put("way", type);
        }

        new Net(context, HttpFactory.HttpType.OKHTTP,"")
                .post()
                .url(API.navigation)
                .setTimeout(20)
                .params(map)
                .send(callBack);
    }
}
