/*
 * Handles seat selection in a classroom with two requests. choseDetailSeatModel loads seats from
 * the classroomSeat endpoint, and setClassroomModel submits a seat to setClassroomsSeat. Both
 * bodies share class_id and way. They differ in the third key: room_id for the lookup and seat_id
 * for the choice.
 */
package com.torritix.upgraded.model;

import android.content.Context;

import com.torritix.upgraded.base.api.API;
import com.torritix.upgraded.base.net.HttpFactory;
import com.torritix.upgraded.base.net.Net;
import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.contract.ChoseDetailSeatContract;

import java.util.HashMap;

public class ChoseDetailSeatModelImp implements ChoseDetailSeatContract.ChoseDetailSeatModel{

    @Override
    public void choseDetailSeatModel(Context context, String class_id, String way, String room_id, NetCallBack netCallBack) {
        HashMap objectObjectHashMap = new HashMap();
        // class_id
        objectObjectHashMap.put("class_id", class_id);
        // way
        objectObjectHashMap.put("way", way);
        // room_id
        objectObjectHashMap.put("room_id", room_id);
        // The seat data for the given room is returned through netCallBack.
        new Net(context, HttpFactory.HttpType.OKHTTP)
                .post()
                .contentType("application/json")
                .url(API.classroomSeat)
                .params(objectObjectHashMap)
                .setTimeout(10)
                .send(netCallBack);
    }

    @Override
    public void setClassroomModel(Context context, String class_id, String way, String seat_id, NetCallBack netCallBack) {
        HashMap objectObjectHashMap = new HashMap();
        // class_id
        objectObjectHashMap.put("class_id", class_id);
        // way
        objectObjectHashMap.put("way", way);
        // seat_id
        objectObjectHashMap.put("seat_id", seat_id);
        // Whether the chosen seat was accepted is reported only through netCallBack.
        new Net(context, HttpFactory.HttpType.OKHTTP)
                .post()
                .contentType("application/json")
                .url(API.setClassroomsSeat)
                .params(objectObjectHashMap)
                .setTimeout(10)
                .send(netCallBack);
    }
}
