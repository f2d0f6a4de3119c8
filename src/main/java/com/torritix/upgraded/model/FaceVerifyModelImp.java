/*
 * Builds the face-verification requests: starting a check, looking one up by certify id,
 * completing a check, and fetching verification state for a class and video. Three of the four
 * methods resolve a device token the same way and send it under deviceId. They read the stored
 * deviceId preference and, when it is an empty string, fall back to the platform's ANDROID_ID.
 * Each method fills its own HashMap and issues a JSON POST with a timeout of 10, handing the
 * caller's NetCallBack to send. No state is kept between calls.
 */
package com.torritix.upgraded.model;

import android.content.Context;
import android.provider.Settings;

import com.torritix.upgraded.base.api.API;
import com.torritix.upgraded.base.net.HttpFactory;
import com.torritix.upgraded.base.net.Net;
import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.base.net.utils.SharedPreferencesUtils;
import com.torritix.upgraded.contract.FaceVerifyContract;

import java.util.HashMap;
import java.util.Map;

public class FaceVerifyModelImp implements FaceVerifyContract.FaceVerifyModel {


    @Override
    public void faceVerifyModel(Context context, String classId, String videoId, String metaInfo, String deviceId, NetCallBack callBack) {
        // Only an exact empty string triggers the fallback below. Any other stored value is sent
        // unchanged, so the preference takes priority over ANDROID_ID.
        String deviceToken = SharedPreferencesUtils.getValue(context, "deviceId");
        if ("".equals(deviceToken)) {
            deviceToken = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        }
        Map<String, Object> params = new HashMap<>();
        params.put("classId", classId);
        params.put("videoId", videoId);
        params.put("metaInfo", metaInfo);
        params.put("deviceId", deviceToken);
        new Net(context, HttpFactory.HttpType.OKHTTP)
                .post()
                .contentType("application/json")
                .url(API.FaceVerify)
                .params(params)
                .setTimeout(10)
                .send(callBack);
    }

    @Override
    public void describeFaceModel(Context context, String certifyId, NetCallBack callBack) {
        Map<String, Object> params = new HashMap<>();
        // Only the certify id is sent; this call carries no device token.
        params.put("certifyId", certifyId);
        new Net(context, HttpFactory.HttpType.OKHTTP)
                .post()
                .contentType("application/json")
                .url(API.DescribeFace)
                .params(params)
                .setTimeout(10)
                .send(callBack);
    }

    @Override
    public void completeFaceModel(Context context, String metaInfo, String studentId, String businessType, NetCallBack callBack) {
        // This is the same lookup as in faceVerifyModel and getFaceVerifyModel, repeated per
        // method, so a change to the fallback has to be made in all three places.
        String deviceToken = SharedPreferencesUtils.getValue(context, "deviceId");
        if ("".equals(deviceToken)) {
            deviceToken = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        }
        Map<String, Object> params = new HashMap<>();
        params.put("metaInfo", metaInfo);
        params.put("deviceId", deviceToken);
        params.put("businessType", businessType);
        // The studentId argument travels under the shorter key stuId.
        params.put("stuId", studentId);
        new Net(context, HttpFactory.HttpType.OKHTTP)
                .post()
                .contentType("application/json")
                .url(API.completeFace)
                .params(params)
                .setTimeout(10)
                .send(callBack);
    }

    @Override
    public void getFaceVerifyModel(Context context, String classId, String unused, String cateId, String videoId, NetCallBack callBack) {
        String deviceToken = SharedPreferencesUtils.getValue(context, "deviceId");
        if ("".equals(deviceToken)) {
            deviceToken = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        }
        Map<String, Object> params = new HashMap<>();
        // classId, cateId and videoId go together with the resolved device token, and HashMap
        // keeps no order among them.
        params.put("classId", classId);
        params.put("deviceId", deviceToken);
        params.put("cateId", cateId);
        params.put("videoId", videoId);
        new Net(context, HttpFactory.HttpType.OKHTTP)
                .post()
                .contentType("application/json")
                .url(API.getFaceVerify)
                .params(params)
                .setTimeout(10)
                .send(callBack);
    }
}
