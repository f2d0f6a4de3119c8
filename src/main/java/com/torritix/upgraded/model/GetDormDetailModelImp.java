/*
 * Posts to API.getDormDetail with no parameters, a JSON content type and a timeout of 10. The
 * caller's NetCallBack is passed straight to send, and the class keeps no state between calls.
 */
package com.torritix.upgraded.model;

import android.content.Context;

import com.torritix.upgraded.base.api.API;
import com.torritix.upgraded.base.net.HttpFactory;
import com.torritix.upgraded.base.net.Net;
import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.contract.GetDormDetailContact;

public class GetDormDetailModelImp implements GetDormDetailContact.GetDormDetailModel {
    @Override
    public void getDormDetailModel(Context context, NetCallBack callBack) {
        new Net(context, HttpFactory.HttpType.OKHTTP)
                .post()
                .contentType("application/json")
                .url(API.getDormDetail)
                .setTimeout(10)
                .send(callBack);
    }
}
