/*
 * Fetches the app filing information with a POST to the personalAppFilings endpoint that has no
 * body parameters. The caller gets the outcome only through the supplied NetCallBack, since the
 * method itself returns nothing.
 */
package com.torritix.upgraded.model;

import android.content.Context;

import com.torritix.upgraded.base.api.API;
import com.torritix.upgraded.base.net.HttpFactory;
import com.torritix.upgraded.base.net.Net;
import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.contract.AppFilingsContract;

public class AppFilingsModelImp implements AppFilingsContract.AppFilingsModel {
    @Override
    public void appFilingsModel(Context context, NetCallBack netCallBack) {
        new Net(context, HttpFactory.HttpType.OKHTTP, "").post().contentType("application/json")
                .url(API.personalAppFilings).setTimeout(10).send(netCallBack);
    }
}
