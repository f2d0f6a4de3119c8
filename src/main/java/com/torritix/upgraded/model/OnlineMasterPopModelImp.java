/*
 * Posts a request with no body parameters to API.OnlineMasterPop, declared as JSON with a timeout
 * value of 10, and passes whatever comes back to the caller's NetCallBack.
 */
package com.torritix.upgraded.model;

import android.content.Context;

import com.torritix.upgraded.base.api.API;
import com.torritix.upgraded.base.net.HttpFactory;
import com.torritix.upgraded.base.net.Net;
import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.contract.OnlineMasterPopContract;

public class OnlineMasterPopModelImp implements OnlineMasterPopContract.OnlineMasterPopModel {
    @Override
    public void onlineMasterPopModel(Context context, NetCallBack netCallBack) {
        new Net(context, HttpFactory.HttpType.OKHTTP)
                .post()
                .contentType("application/json")
                .url(API.OnlineMasterPop)
                .setTimeout(10)
                .send(netCallBack);
    }
}
