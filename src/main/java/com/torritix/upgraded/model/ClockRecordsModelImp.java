/*
 * Fetches clock-in records for one month by posting month to the ClockRecords endpoint.
 */
package com.torritix.upgraded.model;

import android.content.Context;

import com.torritix.upgraded.base.api.API;
import com.torritix.upgraded.base.net.HttpFactory;
import com.torritix.upgraded.base.net.Net;
import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.contract.ClockRecordsContract;

import java.util.HashMap;

public class ClockRecordsModelImp implements ClockRecordsContract.ClockRecordsModel{
    @Override
    public void clockRecordsModel(Context context, String month, NetCallBack netCallBack) {
        HashMap objectObjectHashMap = new HashMap();
        // month is sent as the caller's string unchanged. This class does no parsing, so the month
        // has to be formatted before the call.
        objectObjectHashMap.put("month", month);

        new Net(context, HttpFactory.HttpType.OKHTTP)
                .post()
                .contentType("application/json")
                .url(API.ClockRecords)
                .params(objectObjectHashMap)
                .setTimeout(10)
                .send(netCallBack);
    }
}
