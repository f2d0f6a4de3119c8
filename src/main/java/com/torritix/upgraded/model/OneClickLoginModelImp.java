/*
 * Posts a one-click login to API.oneClickLogin and returns the outcome through the NetCallBack.
 * The request carries the given sts token, the device id, the fixed system value "1", and the
 * phone model and brand. The device-id lookup matches the one in LoginModelImp.loginModel.
 */
package com.torritix.upgraded.model;

import android.content.Context;
import android.provider.Settings;

import com.torritix.upgraded.base.api.API;
import com.torritix.upgraded.base.net.HttpFactory;
import com.torritix.upgraded.base.net.Net;
import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.base.net.utils.SharedPreferencesUtils;
import com.torritix.upgraded.contract.OneClickLoginContract;
import com.torritix.upgraded.utils.DeviceUtils;

import java.util.HashMap;

public class OneClickLoginModelImp implements OneClickLoginContract.OneClickLoginModel {
    @Override
    public void oneClickLoginModel(Context context, String ststoken, NetCallBack netCallBack) {

        // The stored deviceId is replaced by ANDROID_ID only when it equals ""; a null stored
        // value is sent as it is.
        String deviceId = SharedPreferencesUtils.getValue(context, "deviceId");
        if (("").equals(deviceId)) {
            deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        }

        HashMap<String, Object> map = new HashMap<>();
        // ststoken is put without any check, so a null token still produces a "sts_token" key with
        // a null value.
        map.put("sts_token", ststoken);
        map.put("device_id", deviceId);
        map.put("system", "1");
        map.put("model", DeviceUtils.getPhoneModel());
        map.put("brand", DeviceUtils.getPhoneBrand());

        new Net(context, HttpFactory.HttpType.OKHTTP)
                .post()
                .contentType("application/json")
                .url(API.oneClickLogin)
                .params(map)
                .setTimeout(10)
                .send(netCallBack);
    }
}
