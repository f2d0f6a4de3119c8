/*
 * Fetches the details of one study resource with a JSON POST to API.resourceDetail, sending three
 * ids in the body.
 */
package com.torritix.upgraded.model;

import android.content.Context;

import com.torritix.upgraded.base.api.API;
import com.torritix.upgraded.base.net.HttpFactory;
import com.torritix.upgraded.base.net.Net;
import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.base.net.PostBuilder;
import com.torritix.upgraded.contract.ResourceDetailContract;

import java.util.HashMap;
import java.util.Map;

/**
 * 资料详情
 */
public class ResourceDetailModelImp implements ResourceDetailContract.ResourceDetailModel {
    @Override
    public void resourceDetailModel(Context context, String resourceId, String course_id, String resource_history_id, NetCallBack callBack) {
        // The keys do not follow the argument names: resourceId goes out as paper_id, course_id as
        // resource_id and resource_history_id as record_id. Callers must pass their values in this
        // order for each to land on the intended key.
        Map<String,Object>params=new HashMap<>();
        params.put("paper_id",resourceId);
        params.put("resource_id",course_id);
        params.put("record_id",resource_history_id);
        PostBuilder postBuilder=new Net(context, HttpFactory.HttpType.OKHTTP).post();
        postBuilder.contentType("application/json")
                .url(API.resourceDetail)
                .params(params)
                .setTimeout(10)
                .send(callBack);
    }
}
