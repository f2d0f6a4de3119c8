/*
 * Asks the appVersion endpoint for version data for one kind of client, identified by a single
 * integer parameter.
 */
package com.torritix.upgraded.model;

import android.content.Context;

import com.torritix.upgraded.base.api.API;
import com.torritix.upgraded.base.net.HttpFactory;
import com.torritix.upgraded.base.net.Net;
import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.contract.AppVersionContract;

public class AppVersionModelImp implements AppVersionContract.AppVersionModel{

    @Override
    public void appVersionModel(Context context, int client, NetCallBack netCallBack) {
        // The client value is the only body field and is sent under the key client. The reply
        // comes back through netCallBack rather than as a return value.
        new Net(context, HttpFactory.HttpType.OKHTTP, "")
                .post()
                .addParam("client", client)
                .contentType("application/json")
                .url(API.appVersion)
                .setTimeout(10)
                .send(netCallBack);
    }
}
