/*
 * Looks up study room information for a campus and, optionally, a building, sends them in a JSON
 * POST, and passes the reply to the callback.
 */
package com.torritix.upgraded.model;

import android.content.Context;

import com.torritix.upgraded.base.api.API;
import com.torritix.upgraded.base.net.HttpFactory;
import com.torritix.upgraded.base.net.Net;
import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.contract.GetStudyRoomInfoContract;

import java.util.HashMap;

public class GetStudyRoomInfoModelImp implements GetStudyRoomInfoContract.GetStudyRoomInfoModel{

    @Override
    public void getStudyRoomInfoModel(Context context, String school, String building, NetCallBack callBack) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("campus_id", school);
        // An empty building leaves building_id out, so ("1", "") sends only campus_id=1 while
        // ("1", "7") sends both; a null building fails this equals test and is stored as a null
        // value.
        if(!"".equals(building)){
            map.put("building_id", building);
        }
        new Net(context, HttpFactory.HttpType.OKHTTP)
                .post()
                .contentType("application/json")
                .url(API.StudyRoomInfo)
                .setTimeout(10)
                .params(map)
                .send(callBack);
    }
}
