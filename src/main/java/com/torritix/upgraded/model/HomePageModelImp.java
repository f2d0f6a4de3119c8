/*
 * Loads the home page list for one banner type, sent as banner_type in a POST with a timeout value
 * of 20, and hands the reply to the callback.
 */
package com.torritix.upgraded.model;

import android.content.Context;

import com.torritix.upgraded.base.api.API;
import com.torritix.upgraded.base.net.HttpFactory;
import com.torritix.upgraded.base.net.Net;
import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.contract.HomePageContract;

import java.util.HashMap;

/**
 * 功能描述：首页列表 model层
 */

public class HomePageModelImp implements HomePageContract.HomePageModel{
    @Override
    public void homePageModel(Context context, int type, NetCallBack callBack) {

        HashMap<String, Object> map = new HashMap<>();
        // type is an int, so it is boxed to an Integer in the map rather than stored as a string,
        // as most other ids here are.
        map.put("banner_type", type);
        new Net(context, HttpFactory.HttpType.OKHTTP,"")
                .post()
                .url(API.homeInfo)
                .setTimeout(20)
                .params(map)
                .send(callBack);
    }
}
