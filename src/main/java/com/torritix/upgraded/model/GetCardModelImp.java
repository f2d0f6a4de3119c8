/*
 * Fetches a card by sending one value to API.getCard in a JSON POST with a timeout of 10, handing
 * the caller's NetCallBack to send.
 */
package com.torritix.upgraded.model;

import android.content.Context;

import com.torritix.upgraded.base.api.API;
import com.torritix.upgraded.base.net.HttpFactory;
import com.torritix.upgraded.base.net.Net;
import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.contract.GetCardContract;

import java.util.HashMap;
import java.util.Map;

public class GetCardModelImp implements GetCardContract.GetCardModel {
    @Override
    public void getCardModel(Context context, String date,NetCallBack callBack) {
        Map<String, Object> params = new HashMap<>();
        // The argument named date is what the request sends as record_id.
        params.put("record_id",date);
        new Net(context, HttpFactory.HttpType.OKHTTP)
                .post()
                .contentType("application/json")
                .url(API.getCard)
                .params(params)
                .setTimeout(10)
                .send(callBack);
    }
}
