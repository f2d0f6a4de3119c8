/*
 * Requests a graphic verification code with a parameterless POST and forwards the reply to the
 * callback.
 */
package com.torritix.upgraded.model;

import android.content.Context;

import com.torritix.upgraded.base.api.API;
import com.torritix.upgraded.base.net.HttpFactory;
import com.torritix.upgraded.base.net.Net;
import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.contract.GetGraphicVerificationCodeContract;

/**
 * 图形验证码model实现类
 */
public class VerificationCodeModelImp implements GetGraphicVerificationCodeContract.VerificationCodeModel {
    @Override
    public void verificationCodeModel(Context context, NetCallBack netCallBack) {
        // No contentType or params call is made here, so the request carries only the URL and a
        // timeout value of 20.
        new Net(context, HttpFactory.HttpType.OKHTTP).post()
                .url(API.validateCode).setTimeout(20)
                .send(netCallBack);
    }
}
