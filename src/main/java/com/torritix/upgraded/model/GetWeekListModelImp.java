/*
 * Fetches the week list for one lesson type by sending lesson_type_id in a JSON POST, and passes
 * the reply to the callback.
 */
package com.torritix.upgraded.model;

import android.content.Context;

import com.torritix.upgraded.base.api.API;
import com.torritix.upgraded.base.net.HttpFactory;
import com.torritix.upgraded.base.net.Net;
import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.contract.GetWeekListContract;

import java.util.HashMap;

/**
 * 功能描述：周列表model层
 */
public class GetWeekListModelImp implements GetWeekListContract.GetWeekListModel {
    @Override
    public void getWeekListModel(Context context, String lesson_type_id, NetCallBack callBack) {
        // The argument is put into the map unchecked, under the same lesson_type_id key that the
        // timetable request uses.
        HashMap<String, Object> map = new HashMap<>();
        map.put("lesson_type_id", lesson_type_id);
        new Net(context, HttpFactory.HttpType.OKHTTP)
                .post()
                .contentType("application/json")
                .url(API.GetWeekList)
                .params(map)
                .setTimeout(10)
                .send(callBack);
    }
}
