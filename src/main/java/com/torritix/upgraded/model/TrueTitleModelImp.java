/*
 * Posts a class id, menu id and page number to the menu endpoint and hands the raw reply to the
 * callback.
 */
package com.torritix.upgraded.model;

import android.content.Context;

import com.torritix.upgraded.base.api.API;
import com.torritix.upgraded.base.net.HttpFactory;
import com.torritix.upgraded.base.net.Net;
import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.contract.TrueTitleContract;

import java.util.HashMap;

public class TrueTitleModelImp implements TrueTitleContract.TrueTitleModel {
    @Override
    public void trueTitleModel(Context context, int class_id, int menu_id, int page, NetCallBack netCallBack) {
        // All three values are boxed as Integers rather than strings, so their type in the request
        // differs from the string ids used by several sibling models.
        HashMap<String, Object> paramsData = new HashMap<>();
        paramsData.put("class_id", class_id);
        paramsData.put("menu_id", menu_id);
        paramsData.put("page", page);
        new Net(context, HttpFactory.HttpType.OKHTTP).post()
                .contentType("application/json").url(API.menuJump)
                .params(paramsData).setTimeout(10)
                .send(netCallBack);
    }
}
