/*
 * Looks up study rooms on a campus with a JSON POST to API.StudyRooms, optionally narrowed to a
 * building and a floor.
 */
package com.torritix.upgraded.model;

import android.content.Context;

import com.torritix.upgraded.base.api.API;
import com.torritix.upgraded.base.net.HttpFactory;
import com.torritix.upgraded.base.net.Net;
import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.base.net.PostBuilder;
import com.torritix.upgraded.contract.StudyCenterStudyRoomsContract;

import java.util.HashMap;
import java.util.Map;

public class StudyCenterStudyRoomsModelImp implements StudyCenterStudyRoomsContract.StudyCenterStudyRoomsModel {
    @Override
    public void studyCenterStudyRoomsModel(Context context, String campusId, String buildingId, String floorId, NetCallBack callBack) {
        Map<String,Object>params=new HashMap<>();
        params.put("campus_id",campusId);
        // An empty buildingId or floorId leaves its key out, so the server gets campus_id plus
        // only the filters that are set; e.g. building "" and floor 5 send campus_id and floor_id.
        // A null id is not equal to "", so it is still put in.
        if (!"".equals(buildingId)){
            params.put("building_id",buildingId);
        }
        if (!"".equals(floorId)){
            params.put("floor_id",floorId);
        }
        PostBuilder postBuilder=new Net(context, HttpFactory.HttpType.OKHTTP).post();
        postBuilder.contentType("application/json")
                .url(API.StudyRooms)
                .params(params)
                .setTimeout(10)
                .send(callBack);
    }
}
