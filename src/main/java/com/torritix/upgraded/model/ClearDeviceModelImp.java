/*
 * Calls the clearDevice endpoint with a POST that has no body fields, so the request itself
 * carries no device identifier. The result goes to netCallBack.
 */
package com.torritix.upgraded.model;

import android.content.Context;

import com.torritix.upgraded.base.api.API;
import com.torritix.upgraded.base.net.HttpFactory;
import com.torritix.upgraded.base.net.Net;
import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.contract.ClearDeviceContract;

public class ClearDeviceModelImp implements ClearDeviceContract.ClearDeviceModel{

    @Override
    public void clearDeviceModel(Context context, NetCallBack netCallBack) {
        new Net(context, HttpFactory.HttpType.OKHTTP)
                .post()
                .contentType("application/json")
                .url(API.clearDevice)
                .setTimeout(10)
                .send(netCallBack);
    }
}
