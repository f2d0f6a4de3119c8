/*
 * Loads the home page configuration through a parameterless POST, and returns the result only
 * through the callback.
 */
package com.torritix.upgraded.model;

import android.content.Context;

import com.torritix.upgraded.base.api.API;
import com.torritix.upgraded.base.net.HttpFactory;
import com.torritix.upgraded.base.net.Net;
import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.contract.HomeIndexSetContract;

/**
 * 功能描述：首页配置接口 model层
 */

public class HomeIndexSetModelImp implements HomeIndexSetContract.HomeIndexSetModel{
    @Override
    public void homeIndexSetModel(Context context, NetCallBack callBack) {
        // Built like the group tag request: no content type is set, and the timeout value is 20.
        new Net(context, HttpFactory.HttpType.OKHTTP)
                .post()
                .url(API.HomeIndexSet)
                .setTimeout(20)
                .send(callBack);
    }
}
