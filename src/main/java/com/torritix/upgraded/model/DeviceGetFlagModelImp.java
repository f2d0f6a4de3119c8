/*
 * Asks the server for a device flag: a JSON POST with no parameters goes to API.GetFlag with
 * timeout 10, and callBack receives whatever comes back.
 */
package com.torritix.upgraded.model;

import android.content.Context;

import com.torritix.upgraded.base.api.API;
import com.torritix.upgraded.base.net.HttpFactory;
import com.torritix.upgraded.base.net.Net;
import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.contract.DeviceGetFlagContract;

public class DeviceGetFlagModelImp implements DeviceGetFlagContract.DeviceGetFlagModel {

    @Override
    public void deviceGetFlagModel(Context context,NetCallBack callBack) {
        // No parameter map is built, so the request carries nothing beyond its URL and content
        // type.
        new Net(context, HttpFactory.HttpType.OKHTTP)
                .post()
                .contentType("application/json")
                .url(API.GetFlag)
                .setTimeout(10)
                .send(callBack);
    }
}
