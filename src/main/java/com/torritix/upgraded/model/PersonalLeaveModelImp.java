/*
 * Sends both leave requests of this model as JSON POSTs built on the OKHTTP type of Net, each with
 * a timeout of 10. One fetches the leave record and sends no body parameters; the other submits a
 * new leave with seven fields. Each call builds its own Net and PostBuilder, so the two calls
 * share no state and may run in any order, and the result goes only to the callback passed in.
 */
package com.torritix.upgraded.model;

import android.content.Context;

import com.torritix.upgraded.base.api.API;
import com.torritix.upgraded.base.net.HttpFactory;
import com.torritix.upgraded.base.net.Net;
import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.base.net.PostBuilder;
import com.torritix.upgraded.contract.PersonalLeaveContract;

import java.util.HashMap;
import java.util.Map;

public class PersonalLeaveModelImp implements PersonalLeaveContract.PersonalLeaveModel {
    @Override
    public void personalLeaveRecordModel(Context context, NetCallBack callBack) {
        PostBuilder postBuilder=new Net(context, HttpFactory.HttpType.OKHTTP).post();
        postBuilder.contentType("application/json")
                .url(API.leaveRecord)
                .setTimeout(10)
                .send(callBack);
    }

    @Override
    public void personalAddLeaveModel(Context context, String leaveId, String start, String end, String data, String go_out, String reason, String image, NetCallBack callBack) {
        // Each argument is stored under its server key unchanged and unchecked; days is filled
        // from data, out_school from go_out and img from image.
        Map<String,Object>params=new HashMap<>();
        params.put("leave_id",leaveId);
        params.put("b_time",start);
        params.put("e_time",end);
        params.put("days",data);
        params.put("out_school",go_out);
        params.put("reason",reason);
        params.put("img",image);
        PostBuilder postBuilder=new Net(context, HttpFactory.HttpType.OKHTTP).post();
        postBuilder.contentType("application/json")
                .url(API.addLeave).params(params)
                .setTimeout(10)
                .send(callBack);
    }
}
