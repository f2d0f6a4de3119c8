/*
 * Loads one page of daily practice questions for a course node with a JSON POST to
 * API.sectionDetail.
 */
package com.torritix.upgraded.model;

import android.content.Context;

import com.torritix.upgraded.base.api.API;
import com.torritix.upgraded.base.net.HttpFactory;
import com.torritix.upgraded.base.net.Net;
import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.base.net.PostBuilder;
import com.torritix.upgraded.contract.SectionDetailContract;

import java.util.HashMap;
import java.util.Map;

/**
 * 每日一练
 */
public class SectionDetailModelImp implements SectionDetailContract.SectionDetailModel {
    @Override
    public void sectionDetailModel(Context context, String trandsId, String testId, String answer, int test, NetCallBack callBack) {
        // The argument names do not match their keys: trandsId is sent as type, testId as node_id
        // and answer as paper_id. test is the page number, so test 3 asks for page 3.
        Map<String,Object>params=new HashMap<String,Object>();
        params.put("type",trandsId);
        params.put("node_id",testId);//课程节点id
        params.put("paper_id",answer);
        params.put("page",test);//页码
        PostBuilder postBuilder=new Net(context, HttpFactory.HttpType.OKHTTP).post();
        postBuilder.contentType("application/json")
                .url(API.sectionDetail)
                .params(params)
                .setTimeout(10)
                .send(callBack);
    }
}
