/*
 * Binds a phone number to the account identified by openid by posting the phone, SMS code and
 * device details to the chatLogin endpoint. The device id is read from shared preferences. When
 * that stored value is an empty string, the system Android ID is used in its place.
 */
package com.torritix.upgraded.model;

import android.content.Context;
import android.provider.Settings;

import com.torritix.upgraded.base.api.API;
import com.torritix.upgraded.base.net.HttpFactory;
import com.torritix.upgraded.base.net.Net;
import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.base.net.utils.SharedPreferencesUtils;
import com.torritix.upgraded.contract.BindPhoneContract;
import com.torritix.upgraded.utils.DeviceUtils;

import java.util.HashMap;

public class BindPhoneModelImp implements BindPhoneContract.BindPhoneModel{

    @Override
    public void bindPhoneModel(Context context, String openid, String phone, String sms_code, NetCallBack netCallBack) {
        String DEVICE_ID=SharedPreferencesUtils.getValue(context,"deviceId");
        // If the stored value is null rather than empty, "".equals(null) is false, so the fallback
        // is skipped and null goes into the body as device_id.
        if ("".equals(DEVICE_ID)) {
            String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            DEVICE_ID=androidId;
        }

        // A raw map of string keys to mixed values that Net sends as the request parameters.
        HashMap objectObjectHashMap = new HashMap();
        // 唯一识别标志
        objectObjectHashMap.put("openid", openid);
        // 手机号
        objectObjectHashMap.put("phone", phone);
        // 验证码
        objectObjectHashMap.put("sms_code", sms_code);
        // 设备标识
        objectObjectHashMap.put("device_id", DEVICE_ID);
        //系统标识  1-Android
        objectObjectHashMap.put("system", "1");
        //设备型号
        objectObjectHashMap.put("model", DeviceUtils.getPhoneModel());
        //品牌
        objectObjectHashMap.put("brand", DeviceUtils.getPhoneBrand());

        new Net(context, HttpFactory.HttpType.OKHTTP)
                .post()
                .contentType("application/json")
                .url(API.chatLogin)
                .params(objectObjectHashMap)
                .setTimeout(10)
                .send(netCallBack);
    }
}
