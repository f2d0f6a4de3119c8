/*
 * Fetches schedule data with two POST requests, each sending its response to the caller's
 * NetCallBack. The timetable call sends no parameters, while the detail call sends a start value
 * and an end value.
 */
package com.torritix.upgraded.model;

import android.content.Context;

import com.torritix.upgraded.base.api.API;
import com.torritix.upgraded.base.net.HttpFactory;
import com.torritix.upgraded.base.net.Net;
import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.contract.MyScheduleContract;

import java.util.HashMap;

public class MyScheduleModelImp implements MyScheduleContract.MyScheduleModel {
    @Override
    public void timetableModel(Context context, NetCallBack netCallBack) {
        new Net(context, HttpFactory.HttpType.OKHTTP)
                .post()
                .contentType("application/json")
                .url(API.timetable)
                .setTimeout(10)
                .send(netCallBack);
    }

    /**
     * start and end are forwarded as strings with no parsing or checking. This call sets no
     * content type and uses a timeout value of 20.
     */
    @Override
    public void tableDetailModel(Context context, String start, String end, NetCallBack netCallBack) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("start", start);
        map.put("end", end);

        new Net(context, HttpFactory.HttpType.OKHTTP)
                .post()
                .url(API.tableDetail)
                .setTimeout(20)
                .params(map)
                .send(netCallBack);
    }
}
