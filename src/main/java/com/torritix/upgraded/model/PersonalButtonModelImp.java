package com.torritix.upgraded.model;

import android.content.Context;

import com.torritix.upgraded.base.api.API;
import com.torritix.upgraded.base.net.HttpFactory;
import com.torritix.upgraded.base.net.Net;
import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.contract.PersonalButtonContract;

/**
 * Posts a parameterless request to API.personalButton, declared as JSON with a timeout value of
 * 10, and hands the reply to the caller's NetCallBack. Each call builds a new Net.
 */
public class PersonalButtonModelImp implements PersonalButtonContract.PersonalButtonModel {
    @Override
    public void personalButtonModel(Context context, NetCallBack netCallBack) {

        new Net(context, HttpFactory.HttpType.OKHTTP)
                .post()
                .contentType("application/json")
                .url(API.personalButton)
                .setTimeout(10)
                .send(netCallBack);
    }
}
