/*
 * Issues three POST requests through the OKHTTP Net builder, and each reports to the caller's
 * NetCallBack. The major-info and market-search calls send no body parameters, while the
 * junior-market call sends a major code.
 */
package com.torritix.upgraded.model;

import android.content.Context;

import com.torritix.upgraded.base.api.API;
import com.torritix.upgraded.base.net.HttpFactory;
import com.torritix.upgraded.base.net.Net;
import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.contract.MajorInfoContract;

import java.util.HashMap;

public class MajorInfoModelImp implements MajorInfoContract.MajorInfoModel {
    @Override
    public void majorInfoModel(Context context, NetCallBack netCallBack) {

        new Net(context, HttpFactory.HttpType.OKHTTP)
                .post()
                .contentType("application/json")
                .url(API.majorInfo)
                .setTimeout(10)
                .send(netCallBack);
    }

    @Override
    public void marketSearchModel(Context context, NetCallBack netCallBack) {

        new Net(context, HttpFactory.HttpType.OKHTTP)
                .post()
                .contentType("application/json")
                .url(API.marketSearch)
                .setTimeout(10)
                .send(netCallBack);
    }

    /**
     * Unlike the two calls above, this one sets no content type and uses a timeout value of 20.
     * The major code is put as given, even when it is null.
     */
    @Override
    public void marketJuniorModel(Context context, String majorCode, NetCallBack netCallBack) {

        HashMap<String, Object> map = new HashMap<>();
        map.put("major_code", majorCode);

        new Net(context, HttpFactory.HttpType.OKHTTP)
                .post()
                .url(API.marketJunior)
                .setTimeout(20)
                .params(map)
                .send(netCallBack);
    }
}
