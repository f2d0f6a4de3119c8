/*
 * Queries the CheckTodayClock endpoint with a POST that carries no body fields, so no date is sent
 * from the device. The answer reaches the caller only through netCallBack.
 */
package com.torritix.upgraded.model;

import android.content.Context;

import com.torritix.upgraded.base.api.API;
import com.torritix.upgraded.base.net.HttpFactory;
import com.torritix.upgraded.base.net.Net;
import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.contract.CheckTodayClockContract;

public class CheckTodayClockModelImp implements CheckTodayClockContract.CheckTodayClockModel{

    @Override
    public void checkTodayClockModel(Context context, NetCallBack netCallBack) {
        new Net(context, HttpFactory.HttpType.OKHTTP)
                .post()
                .contentType("application/json")
                .url(API.CheckTodayClock)
                .setTimeout(10)
                .send(netCallBack);
    }
}
