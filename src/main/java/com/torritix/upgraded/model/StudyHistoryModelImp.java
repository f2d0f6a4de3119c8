/*
 * Fetches one page of study history for an id with a JSON POST to API.StudyHistory and a timeout
 * of 10.
 */
package com.torritix.upgraded.model;

import android.content.Context;

import com.torritix.upgraded.base.api.API;
import com.torritix.upgraded.base.net.HttpFactory;
import com.torritix.upgraded.base.net.Net;
import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.base.net.PostBuilder;
import com.torritix.upgraded.contract.StudyHistoryContract;

import java.util.HashMap;
import java.util.Map;

public class StudyHistoryModelImp implements StudyHistoryContract.StudyHistoryModel {
    @Override
    public void studyHistoryModel(Context context, String campus, int building, int limit, NetCallBack callBack) {
        // The building argument is sent as page and campus as id, while the body's limit is the
        // constant 10.
        Map<String,Object>params=new HashMap<>();
        params.put("id",campus);
        params.put("page",building);
        params.put("limit",10);
        PostBuilder postBuilder=new Net(context, HttpFactory.HttpType.OKHTTP).post();
        postBuilder.contentType("application/json")
                .url(API.StudyHistory)
                .params(params)
                .setTimeout(10)
                .send(callBack);
    }
}
