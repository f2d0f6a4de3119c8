/*
 * Fetches the about-us information with a POST to the personalAboutUs endpoint that carries no
 * body fields. The server reply or failure is delivered to the NetCallBack given by the caller,
 * not returned from the method.
 */
package com.torritix.upgraded.model;

import android.content.Context;

import com.torritix.upgraded.base.api.API;
import com.torritix.upgraded.base.net.HttpFactory;
import com.torritix.upgraded.base.net.Net;
import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.contract.AboutUsContract;

public class AboutUsModelImp implements AboutUsContract.AboutUsModel {
    @Override
    public void aboutUsModel(Context context, NetCallBack netCallBack) {
        new Net(context, HttpFactory.HttpType.OKHTTP, "").post().contentType("application/json")
                .url(API.personalAboutUs).setTimeout(10).send(netCallBack);
    }
}
