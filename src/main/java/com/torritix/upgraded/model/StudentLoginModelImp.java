/*
 * Logs a student in with a JSON POST to API.loginStudent. The request carries the phone and
 * password together with device details: a device id, a fixed system code, and the phone's model
 * and brand.
 */
package com.torritix.upgraded.model;

import android.content.Context;
import android.provider.Settings;

import com.torritix.upgraded.base.api.API;
import com.torritix.upgraded.base.net.HttpFactory;
import com.torritix.upgraded.base.net.Net;
import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.base.net.PostBuilder;
import com.torritix.upgraded.base.net.utils.SharedPreferencesUtils;
import com.torritix.upgraded.contract.StudentLoginContract;
import com.torritix.upgraded.utils.DeviceUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 登录
 */
public class StudentLoginModelImp implements StudentLoginContract.LoginModel {
    @Override
    public void loginStudentModel(Context context,String name, String pwd,String status, NetCallBack callBack) {
        // A device id saved earlier under deviceId is preferred. Only when that stored value is
        // empty does the code read the platform ANDROID_ID instead, and that fallback value is not
        // saved back here.
        String device = SharedPreferencesUtils.getValue(context,"deviceId");
        if ("".equals(device)){
            device = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        }
        Map<String,Object>params=new HashMap<>();
        params.put("phone",name);//手机号
        params.put("password",pwd);//密码
        params.put("device_id", device);//原先设置的
        // system is sent as the string "1", not as an int.
        params.put("system","1");//系统类型
        params.put("model", DeviceUtils.getPhoneModel());//设备型号
        params.put("brand", DeviceUtils.getPhoneBrand());//设备品牌
        PostBuilder postBuilder=new Net(context, HttpFactory.HttpType.OKHTTP).post();
        postBuilder.contentType("application/json")
                .url(API.loginStudent)
                .params(params)
                .setTimeout(10)
                .send(callBack);
    }

}
