/*
 * Posts a parameterless request to API.myMessage, declared as JSON with a timeout value of 10, and
 * hands the response to the caller's NetCallBack. Apart from the callback, its only input is the
 * Context used to build the Net.
 */
package com.torritix.upgraded.model;

import android.content.Context;

import com.torritix.upgraded.base.api.API;
import com.torritix.upgraded.base.net.HttpFactory;
import com.torritix.upgraded.base.net.Net;
import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.contract.MyLearnRecordContract;

public class MyLearnRecordModelImp implements MyLearnRecordContract.MyLearnRecordModel {
    @Override
    public void myLearnRecordModel(Context context, NetCallBack netCallBack) {

        new Net(context, HttpFactory.HttpType.OKHTTP)
                .post()
                .contentType("application/json")
                .url(API.myMessage)
                .setTimeout(10)
                .send(netCallBack);
    }
}
