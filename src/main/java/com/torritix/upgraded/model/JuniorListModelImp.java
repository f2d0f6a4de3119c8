/*
 * Fetches the junior list with a parameterless JSON POST and a timeout value of 10, and delivers
 * the reply through the callback.
 */
package com.torritix.upgraded.model;

import android.content.Context;

import com.torritix.upgraded.base.api.API;
import com.torritix.upgraded.base.net.HttpFactory;
import com.torritix.upgraded.base.net.Net;
import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.contract.JuniorListContract;

public class JuniorListModelImp implements JuniorListContract.JuniorListModel {
    @Override
    public void juniorListModel(Context context, NetCallBack callBack) {
        // No map is built because the request takes no input, so the server's answer alone decides
        // the list.
        new Net(context, HttpFactory.HttpType.OKHTTP)
                .post()
                .contentType("application/json")
                .url(API.juniorList)
                .setTimeout(10)
                .send(callBack);
    }
}
