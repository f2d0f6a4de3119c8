/*
 * Sends the phone-login and verification-code requests. Each method copies its arguments into a
 * HashMap and hands it to a Net builder set to OKHTTP. The builder sends a POST with a JSON
 * content type, and the outcome goes to the caller's NetCallBack. Before building its map, the
 * login call resolves a device id: it prefers the value stored in shared preferences and falls
 * back to the system ANDROID_ID.
 */
package com.torritix.upgraded.model;

import android.content.Context;
import android.provider.Settings;

import com.torritix.upgraded.base.api.API;
import com.torritix.upgraded.base.net.HttpFactory;
import com.torritix.upgraded.base.net.Net;
import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.base.net.utils.SharedPreferencesUtils;
import com.torritix.upgraded.contract.LoginContract;
import com.torritix.upgraded.utils.DeviceUtils;

import java.util.HashMap;

public class LoginModelImp implements LoginContract.LoginModel {
    @Override
    public void loginModel(Context context, String phone, String smsCode, NetCallBack netCallBack) {
        // Only a stored value exactly equal to "" triggers the ANDROID_ID fallback. A null result
        // fails the equals check, so it is sent as device_id unchanged.
        String deviceId = SharedPreferencesUtils.getValue(context, "deviceId");
        if (("").equals(deviceId)) {
            deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("phone", phone);
        map.put("sms_code", smsCode);
        map.put("device_id", deviceId);
        // "system" is always the fixed string "1". Model and brand are read from DeviceUtils each
        // time a login is sent.
        map.put("system", "1");
        map.put("model", DeviceUtils.getPhoneModel());
        map.put("brand", DeviceUtils.getPhoneBrand());

        new Net(context, HttpFactory.HttpType.OKHTTP)
                .post()
                .contentType("application/json")
                .url(API.LoginInfo)
                .params(map)
                .setTimeout(10)
                .send(netCallBack);
    }

    //    获取验证码
    @Override
    public void loginCodeModel(Context context, String phone, NetCallBack netCallBack) {

        HashMap<String, Object> map = new HashMap<>();
        map.put("phone", phone);

        new Net(context, HttpFactory.HttpType.OKHTTP)
                .post()
                .contentType("application/json")
                .url(API.sendCode)
                .params(map)
                .setTimeout(10)
                .send(netCallBack);
    }

    /**
     * This overload adds a captcha token. A null token is replaced by an empty string, so the
     * captcha_token key is always present. This call uses a timeout value of 15 instead of the 10
     * used by the other two methods.
     */
    @Override
    public void loginCodeModel(Context context, String phone, String captchaToken, NetCallBack netCallBack) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("phone", phone);
        map.put("captcha_token", captchaToken != null ? captchaToken : "");

        new Net(context, HttpFactory.HttpType.OKHTTP)
                .post()
                .contentType("application/json")
                .url(API.sendCode)
                .params(map)
                .setTimeout(15)
                .send(netCallBack);
    }
}
