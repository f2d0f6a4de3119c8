/*
 * Fetches the live classes for a course with a JSON POST carrying course_id, and passes the reply
 * to the callback.
 */
package com.torritix.upgraded.model;

import android.content.Context;

import com.torritix.upgraded.base.api.API;
import com.torritix.upgraded.base.net.HttpFactory;
import com.torritix.upgraded.base.net.Net;
import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.contract.LiveClassListContract;

import java.util.HashMap;

/**
 * 功能描述：直播课程列表
 */
public class LiveClassListModelImp implements LiveClassListContract.LiveClassListModel{
    @Override
    public void liveClassListModel(Context context, String course_id, NetCallBack callBack) {
        HashMap<String, Object> map = new HashMap<>();
        // An empty course_id is replaced by "0", so "" sends course_id=0 and "12" sends 12; a null
        // id is not empty and is stored as null.
        map.put("course_id", "".equals(course_id)?"0":course_id);
        new Net(context, HttpFactory.HttpType.OKHTTP)
                .post()
                .contentType("application/json")
                .url(API.getLiveClass)
                .params(map)
                .setTimeout(10)
                .send(callBack);
    }
}
