/*
 * A BaseHttp that fills, or empties, the process-wide public header map at construction. Every
 * builder sent afterwards carries those headers until another Net is created.
 */
package com.torritix.upgraded.base.net;

import android.content.Context;

import com.torritix.upgraded.base.net.utils.SharedPreferencesUtils;

public class Net extends  BaseHttp {

    public Net(Context context, HttpFactory.HttpType type) {
        super(type);

        // Stored values are read now, so a token saved later needs a new Net before requests carry
        // it.
        mPublicHeader.put("Authorization", "Bearer "+ SharedPreferencesUtils.getValue(context,"token"));
        mPublicHeader.put("Captcha-Id", SharedPreferencesUtils.getValue(context,"Captcha-Id"));
        mPublicHeader.put("Sms-Code-Id", SharedPreferencesUtils.getValue(context,"Sms-Code-Id"));
        mPublicHeader.put("app_version", "2.3.3");
        mPublicHeader.put("system","1");
    }

    /**
     * 不带公共请求头
     */
    public Net(Context context, HttpFactory.HttpType type, String url) {
        super(type);

        // Clearing the shared map strips the public headers from every later request, not just
        // this instance's.
        mPublicHeader.clear();
    }
}
