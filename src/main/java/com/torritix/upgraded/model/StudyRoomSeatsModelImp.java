/*
 * Both seat calls follow one pattern: the first fetches the seats of a room, and the second
 * submits one chosen seat, each as a JSON POST with timeout 10 to its own endpoint. The model
 * keeps no state between them, so the seat id for the submit must come from the caller.
 */
package com.torritix.upgraded.model;

import android.content.Context;

import com.torritix.upgraded.base.api.API;
import com.torritix.upgraded.base.net.HttpFactory;
import com.torritix.upgraded.base.net.Net;
import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.base.net.PostBuilder;
import com.torritix.upgraded.contract.StudyRoomSeatsContract;

import java.util.HashMap;
import java.util.Map;

public class StudyRoomSeatsModelImp implements StudyRoomSeatsContract.StudyRoomSeatsModel {
    @Override
    public void studyRoomSeatsModel(Context context, String floorId, NetCallBack callBack) {
        // floorId is sent under room_id, so the caller must pass a room id here whatever the
        // parameter is called.
        Map<String,Object>params=new HashMap<>();
        params.put("room_id",floorId);
        PostBuilder postBuilder=new Net(context, HttpFactory.HttpType.OKHTTP).post();
        postBuilder.contentType("application/json")
                .url(API.StudyRoomSeats)
                .params(params)
                .setTimeout(10)
                .send(callBack);
    }

    @Override
    public void submitSeatModel(Context context, String answerId, NetCallBack callBack) {
        // answerId is sent as seat_id, the only key of the submit body.
        Map<String,Object>params=new HashMap<>();
        params.put("seat_id",answerId);
        PostBuilder postBuilder=new Net(context, HttpFactory.HttpType.OKHTTP).post();
        postBuilder.contentType("application/json")
                .url(API.SubmitSeat)
                .params(params)
                .setTimeout(10)
                .send(callBack);
    }
}
