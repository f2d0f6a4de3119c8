/*
 * Requests closing of the account with a POST to the personalLogout endpoint that carries no body
 * fields. The server's answer is handed to netCallBack.
 */
package com.torritix.upgraded.model;

import android.content.Context;

import com.torritix.upgraded.base.api.API;
import com.torritix.upgraded.base.net.HttpFactory;
import com.torritix.upgraded.base.net.Net;
import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.contract.CancelAccountContract;

public class CancelAccountModelImp implements CancelAccountContract.CancelAccountModel{

    @Override
    public void cancelAccountModel(Context context, String mark, NetCallBack netCallBack) {
        // Uses the two-argument Net constructor, unlike the about-us and filings requests, which
        // pass an extra empty string.
        new Net(context, HttpFactory.HttpType.OKHTTP)
                .post()
                .contentType("application/json")
                .url(API.personalLogout)
                .setTimeout(10)
                .send(netCallBack);
    }
}
