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
     * projectId is accepted but not sent; the body holds phone, password, sms_code and
     * sure_password.
     */
    @Override
    public void registerModel(Context context, String user, String pwd, String tableYield, String againPwd, String projectId, NetCallBack callBack) {
        Map<String,Object>params=new HashMap<>();
        params.put("phone",user);
        params.put("password",pwd);
        // tableYield carries the SMS verification code.
        params.put("sms_code",tableYield);
        params.put("sure_password",againPwd);
        PostBuilder postBuilder=new Net(context, HttpFactory.HttpType.OKHTTP).post();
        postBuilder.contentType("application/json")
                .url(API.register)
                .params(params)
                .setTimeout(10)
                .send(callBack);
    }
}
