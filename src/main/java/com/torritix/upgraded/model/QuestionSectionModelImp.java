/*
 * Loads the daily practice list for a course with one JSON POST to API.questionSection and a
 * timeout of 10.
 */
package com.torritix.upgraded.model;

import android.content.Context;

import com.torritix.upgraded.base.api.API;
import com.torritix.upgraded.base.net.HttpFactory;
import com.torritix.upgraded.base.net.Net;
import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.base.net.PostBuilder;
import com.torritix.upgraded.contract.QuestionSectionContract;

import java.util.HashMap;
import java.util.Map;

/**
 * 每日一练的列表数据
 */
public class QuestionSectionModelImp implements QuestionSectionContract.QuestionSectionModel {
    @Override
    public void questionSectionModel(Context context, String sectionId, String trandsId, NetCallBack callBack) {
        // The keys differ from the parameter names: sectionId is sent as course_id and trandsId as
        // top. Renaming either argument therefore does not change what the server sees, but
        // changing a key string does.
        Map<String,Object>params=new HashMap<String,Object>();
        params.put("course_id",sectionId);
        params.put("top",trandsId);
        PostBuilder postBuilder=new Net(context, HttpFactory.HttpType.OKHTTP).post();
        postBuilder.contentType("application/json")
                .url(API.questionSection)
                .params(params)
                .setTimeout(10)
                .send(callBack);
    }
}
