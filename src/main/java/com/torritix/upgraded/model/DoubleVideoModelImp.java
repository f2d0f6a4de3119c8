/*
 * Fetches double-video data with one POST built through the shared Net builder: JSON content type,
 * the API.videoDouble endpoint, a timeout of 10, no parameters, and the caller's NetCallBack
 * handed to send.
 */
package com.torritix.upgraded.model;

import android.content.Context;

import com.torritix.upgraded.base.api.API;
import com.torritix.upgraded.base.net.HttpFactory;
import com.torritix.upgraded.base.net.Net;
import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.contract.DoubleVideoContract;

public class DoubleVideoModelImp implements DoubleVideoContract.DoubleVideoModel {

    @Override
    public void doubleVideoModel(Context context, NetCallBack callBack) {
        new Net(context, HttpFactory.HttpType.OKHTTP)
                .post()
                .contentType("application/json")
                .url(API.videoDouble)
                .setTimeout(10)
                .send(callBack);
    }
}
