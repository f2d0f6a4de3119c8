// Stand-in for the Alipay face verification SDK (ZIM, vendor AAR, not on Maven Central): no face service is connected, verify answers a failure code; only the members this app calls.
package com.alipay.face.api;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;

/**
 * Face verification entry point. With no face service connected, {@link #verify} answers
 * {@link #CODE_NO_SERVICE} through the callback on the main thread.
 */
public class ZIMFacade {

    /**
     * Failure code of this stand-in: no face service. Not 1000 (pass) and not 2006.
     */
    private static final int CODE_NO_SERVICE = 1001;

    private final Activity activity;

    ZIMFacade(Activity activity) {
        this.activity = activity;
    }

    /**
     * Does nothing here, while the real SDK's install initializes the face service for later
     * calls.
     */
    public static void install(Context context) {
    }

    /**
     * A small JSON description of this device, which the app sends to its server.
     */
    public static String getMetaInfos(Context context) {
        JSONObject meta = new JSONObject();
        try {
            meta.put("deviceType", "android");
            meta.put("deviceModel", Build.MODEL);
            meta.put("osVersion", Build.VERSION.RELEASE);
            meta.put("appName", context.getPackageName());
            String appVersion = "";
            try {
                PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                if (info.versionName != null) {
                    appVersion = info.versionName;
                }
            } catch (Exception e) {
                // no package info: the version stays empty
            }
            meta.put("appVersion", appVersion);
        } catch (JSONException e) {
            // put with non-null keys and string values does not throw
        }
        return meta.toString();
    }

    /**
     * The certify id, message-box flag and extra parameters are ignored here, whereas the real
     * verify opens the face capture screen for that certify id.
     */
    public void verify(String certifyId, boolean useMsgBox, Map<String, String> extParams, final ZIMCallback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                ZIMResponse response = new ZIMResponse();
                response.code = CODE_NO_SERVICE;
                callback.response(response);
            }
        });
    }
}
