/*
 * Checks a login identified by openid by posting it to the check endpoint with the device id,
 * system flag, model and brand. The device id is taken from shared preferences. When the stored
 * value is an empty string, the system Android ID replaces it, exactly as the phone-binding
 * request does.
 */
package com.torritix.upgraded.model;

import android.content.Context;
import android.provider.Settings;

import com.torritix.upgraded.base.api.API;
import com.torritix.upgraded.base.net.HttpFactory;
import com.torritix.upgraded.base.net.Net;
import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.base.net.utils.SharedPreferencesUtils;
import com.torritix.upgraded.contract.CheckChatLoginContract;
import com.torritix.upgraded.utils.DeviceUtils;

import java.util.HashMap;

public class CheckChatLoginModelImp implements CheckChatLoginContract.CheckChatLoginModel{
    @Override
    public void checkChatLoginModel(Context context, String openid, NetCallBack netCallBack) {
        String DEVICE_ID=SharedPreferencesUtils.getValue(context,"deviceId");
        // A null stored value fails this check, because "".equals(null) is false. It then goes
        // into the body unchanged.
        if ("".equals(DEVICE_ID)) {
            String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            DEVICE_ID=androidId;
        }

        HashMap objectObjectHashMap = new HashMap();
        // 唯一识别标志
        objectObjectHashMap.put("openid", openid);
        // 设备标识
        objectObjectHashMap.put("device_id", DEVICE_ID);
        //系统标识  1-Android
        objectObjectHashMap.put("system", "1");
        //设备型号
        objectObjectHashMap.put("model", DeviceUtils.getPhoneModel());
        //品牌
        objectObjectHashMap.put("brand", DeviceUtils.getPhoneBrand());

        // The caller learns the outcome of the check only from the result passed to netCallBack.
        new Net(context, HttpFactory.HttpType.OKHTTP)
                .post()
                .contentType("application/json")
                .url(API.check)
                .params(objectObjectHashMap)
                .setTimeout(10)
                .send(netCallBack);
    }
}
