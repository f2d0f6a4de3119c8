/*
 * Fetches the sign-up contact list for one way value with a POST to API.navigation.
 */
package com.torritix.upgraded.model;

import android.content.Context;

import com.torritix.upgraded.base.api.API;
import com.torritix.upgraded.base.net.HttpFactory;
import com.torritix.upgraded.base.net.Net;
import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.contract.SignUpListContract;

import java.util.HashMap;
import java.util.Map;

/**
 * 报名负责人
 */
public class SignUpListModelImp implements SignUpListContract.SignUpListModel {
    @Override
    public void signUpListModel(Context context,String type, NetCallBack callBack) {
        Map<String,Object>params=new HashMap<String,Object>();
        params.put("way",type);
        // Unlike most models here, this one builds Net with a third constructor argument and sets
        // no content type, and it allows a timeout of 20 rather than 10.
        new Net(context, HttpFactory.HttpType.OKHTTP,"")
                .post()
                .url(API.navigation)
                .setTimeout(20)
                .params(params)
                .send(callBack);
    }
}
