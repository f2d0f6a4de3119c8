/*
 * Registers a new account with one JSON POST to API.register, with a timeout of 10 and a new
 * request built on each call. The model does no checking of its own: it never tests whether the
 * two passwords match or whether the SMS code is valid, so the caller or the server must do that.
 */
package com.torritix.upgraded.model;

import android.content.Context;

import com.torritix.upgraded.base.api.API;
import com.torritix.upgraded.base.net.HttpFactory;
import com.torritix.upgraded.base.net.Net;
import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.base.net.PostBuilder;
import com.torritix.upgraded.contract.RegisterContract;

import java.util.HashMap;
import java.util.Map;

/**
 * 注册
 */
public class RegisterModelImp implements RegisterContract.RegisterModel {
    /**
     * inviteCode is accepted but not sent; the body holds phone, password, sms_code and
     * sure_password.
     */
    @Override
    public void registerModel(Context context, String phone, String password, String smsCode, String confirmPassword, String inviteCode, NetCallBack callBack) {
        // The keys are snake case and do not follow the Java names, e.g. confirmPassword becomes
        // sure_password.
        Map<String,Object>params=new HashMap<>();
        params.put("phone",phone);
        params.put("password",password);
        params.put("sms_code",smsCode);
        params.put("sure_password",confirmPassword);
        PostBuilder postBuilder=new Net(context, HttpFactory.HttpType.OKHTTP).post();
        postBuilder.contentType("application/json")
                .url(API.register)
                .params(params)
                .setTimeout(10)
                .send(callBack);
    }
}
