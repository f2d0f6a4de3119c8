/*
 * Requests campus berth data with a parameterless JSON POST to API.GetBerthCampusModel and a
 * timeout of 10, giving the caller's NetCallBack to send. The class holds no state, so one
 * instance can serve repeated calls.
 */
package com.torritix.upgraded.model;

import android.content.Context;

import com.torritix.upgraded.base.api.API;
import com.torritix.upgraded.base.net.HttpFactory;
import com.torritix.upgraded.base.net.Net;
import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.contract.GetBerthCampusContract;

public class GetBerthCampusModelImp implements GetBerthCampusContract.GetBerthCampusModel {
    @Override
    public void getBerthCampusModel(Context context, NetCallBack callBack) {
        new Net(context, HttpFactory.HttpType.OKHTTP)
                .post()
                .contentType("application/json")
                .url(API.GetBerthCampusModel)
                .setTimeout(10)
                .send(callBack);
    }
}
