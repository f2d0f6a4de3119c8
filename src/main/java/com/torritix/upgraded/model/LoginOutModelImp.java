/*
 * Posts a logout request to API.LoginOut and passes the result to the given NetCallBack; the token
 * is attached with addParam rather than through a params map.
 */
package com.torritix.upgraded.model;

import android.content.Context;

import com.torritix.upgraded.base.api.API;
import com.torritix.upgraded.base.net.HttpFactory;
import com.torritix.upgraded.base.net.Net;
import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.contract.LoginOutContract;
import com.torritix.upgraded.utils.Tools;

public class LoginOutModelImp implements LoginOutContract.LoginOutModel {
    @Override
    public void loginOutModel(Context context, NetCallBack netCallBack) {
        // The token comes from Tools.getToken when this call runs, so whatever token is stored at
        // that moment is the one sent.
        new Net(context, HttpFactory.HttpType.OKHTTP)
                .post()
                .addParam("token", Tools.getToken(context))
                .contentType("application/json")
                .url(API.LoginOut)
                .setTimeout(10)
                .send(netCallBack);
    }
}
