/*
 * Sends a course identifier, cid, to the CourseAttend endpoint as the only field of a POST body.
 * The server's reply reaches the caller only through netCallBack.
 */
package com.torritix.upgraded.model;

import android.content.Context;

import com.torritix.upgraded.base.api.API;
import com.torritix.upgraded.base.net.HttpFactory;
import com.torritix.upgraded.base.net.Net;
import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.contract.CourseAttendContract;

import java.util.HashMap;

public class CourseAttendModelImp implements CourseAttendContract.CourseAttendModel{
    @Override
    public void courseAttendModel(Context context, String cid, NetCallBack netCallBack) {
        HashMap objectObjectHashMap = new HashMap();
        // id
        objectObjectHashMap.put("cid", cid);

        new Net(context, HttpFactory.HttpType.OKHTTP)
                .post()
                .contentType("application/json")
                .url(API.CourseAttend)
                .params(objectObjectHashMap)
                .setTimeout(10)
                .send(netCallBack);
    }
}
