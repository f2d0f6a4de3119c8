/*
 * Fetches a timetable for one lesson type between a start and an end bound, sends all three as
 * strings in a JSON POST, and delivers the reply through the callback.
 */
package com.torritix.upgraded.model;

import android.content.Context;

import com.torritix.upgraded.base.api.API;
import com.torritix.upgraded.base.net.HttpFactory;
import com.torritix.upgraded.base.net.Net;
import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.contract.GetTimetableContract;

import java.util.HashMap;

public class GetTimetableModelImp implements GetTimetableContract.GetTimetableModel{

    @Override
    public void getTimetableModel(Context context, String lessonTypeID, String startTime, String endTime, NetCallBack callBack) {
        // No ordering or format check is made here, so an end that comes before the start is put
        // into the map unchanged.
        HashMap<String, Object> map = new HashMap<>();
        map.put("lesson_type_id", lessonTypeID);
        map.put("start", startTime);
        map.put("end", endTime);
        new Net(context, HttpFactory.HttpType.OKHTTP)
                .post()
                .contentType("application/json")
                .url(API.GetTimetable)
                .setTimeout(10)
                .params(map)
                .send(callBack);

    }
}
