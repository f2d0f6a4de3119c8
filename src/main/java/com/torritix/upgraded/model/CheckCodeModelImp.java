/*
 * Verifies an SMS code for a phone number by posting the phone, code and device id to the
 * checkCode endpoint. The device id is read only from the stored preference. There is no Android
 * ID substitution step here, so whatever value is stored is sent as device_id.
 */
package com.torritix.upgraded.model;

import android.content.Context;

import com.torritix.upgraded.base.api.API;
import com.torritix.upgraded.base.net.HttpFactory;
import com.torritix.upgraded.base.net.Net;
import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.base.net.utils.SharedPreferencesUtils;
import com.torritix.upgraded.contract.CheckCodeContract;

import java.util.HashMap;

public class CheckCodeModelImp implements CheckCodeContract.CheckCodeModel{

    @Override
    public void checkCodeModel(Context context, String phone, String sms_code, NetCallBack netCallBack) {
        String DEVICE_ID=SharedPreferencesUtils.getValue(context,"deviceId");

        HashMap objectObjectHashMap = new HashMap();
        // 验证手机号
        objectObjectHashMap.put("phone", phone);
        // 设备id
        objectObjectHashMap.put("device_id", DEVICE_ID);
        // 验证码
        objectObjectHashMap.put("sms_code", sms_code);

        // The server's verdict on the code is delivered to netCallBack rather than returned.
        new Net(context, HttpFactory.HttpType.OKHTTP)
                .post()
                .contentType("application/json")
                .url(API.checkCode)
                .params(objectObjectHashMap)
                .setTimeout(10)
                .send(netCallBack);
    }
}
