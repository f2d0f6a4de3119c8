/*
 * Posts a parameterless request to API.dormPass, declared as JSON with a timeout value of 10, and
 * hands the result to the caller's NetCallBack. No state is kept between calls.
 */
package com.torritix.upgraded.model;

import android.content.Context;

import com.torritix.upgraded.base.api.API;
import com.torritix.upgraded.base.net.HttpFactory;
import com.torritix.upgraded.base.net.Net;
import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.contract.PassCardContract;

public class PassCardModelImp implements PassCardContract.PassCardModel {
    @Override
    public void passCardModel(Context context, NetCallBack netCallBack) {
        new Net(context, HttpFactory.HttpType.OKHTTP)
                .post()
                .contentType("application/json")
                .url(API.dormPass)
                .setTimeout(10)
                .send(netCallBack);
    }
}
