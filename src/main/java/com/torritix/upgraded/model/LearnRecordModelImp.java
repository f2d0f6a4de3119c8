/*
 * Fetches one page of learning records for a course by sending course_id and page in a JSON POST,
 * and hands the reply to the callback.
 */
package com.torritix.upgraded.model;

import android.content.Context;

import com.torritix.upgraded.base.api.API;
import com.torritix.upgraded.base.net.HttpFactory;
import com.torritix.upgraded.base.net.Net;
import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.contract.LearnRecordContract;

import java.util.HashMap;

public class LearnRecordModelImp implements LearnRecordContract.LearnRecordModel{
    @Override
    public void learnRecordModel(Context context, String course_id, int page, NetCallBack callBack) {
        // course_id stays a String while page is boxed to an Integer; neither is range-checked, so
        // a page of 0 or a negative page is put into the map unchanged.
        HashMap<String, Object> map = new HashMap<>();
        map.put("course_id",course_id);
        map.put("page",page);
        new Net(context, HttpFactory.HttpType.OKHTTP)
                .post()
                .contentType("application/json")
                .url(API.learnRecord)
                .params(map)
                .setTimeout(10)
                .send(callBack);
    }
}
