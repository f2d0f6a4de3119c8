/*
 * Sends a password reset as one JSON POST to API.forgetPassword with a timeout of 10. It carries
 * the phone, SMS ticket, new password, its confirmation and a captcha token.
 */
package com.torritix.upgraded.model;

import android.content.Context;

import com.torritix.upgraded.base.api.API;
import com.torritix.upgraded.base.net.HttpFactory;
import com.torritix.upgraded.base.net.Net;
import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.contract.ForGetPasswordContract;

import java.util.HashMap;
import java.util.Map;

public class ForGetPasswordModelImp implements ForGetPasswordContract.ForGetPasswordModel {
    @Override
    public void forGetPasswordModel(Context context, String phone, String smsTicket, String password, String captchaToken,String confirmPassword,NetCallBack callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("phone", phone);
        params.put("sms_ticket", smsTicket);
        params.put("password", password);
        // The confirmation goes under sure_password. Both password values are sent as given and
        // are not compared here.
        params.put("sure_password", confirmPassword);
        // Only the captcha token is guarded: null becomes an empty string, so this key always
        // holds a string. Other null arguments go into the map as null.
        params.put("captcha_token", captchaToken == null ? "" : captchaToken);
        new Net(context, HttpFactory.HttpType.OKHTTP)
                .post()
                .contentType("application/json")
                .url(API.forgetPassword)
                .params(params)
                .setTimeout(10)
                .send(callBack);
    }
}
