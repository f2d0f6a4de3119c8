/*
 * Fetches one page of the postgraduate course list with a single JSON POST to API.graduate, and
 * builds a new request on each call.
 */
package com.torritix.upgraded.model;

import android.content.Context;

import com.torritix.upgraded.base.api.API;
import com.torritix.upgraded.base.net.HttpFactory;
import com.torritix.upgraded.base.net.Net;
import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.base.net.PostBuilder;
import com.torritix.upgraded.contract.PostgraduateCourseContract;

import java.util.HashMap;
import java.util.Map;

/**
 * 考研课程
 */
public class PostgraduateCourseModelImp implements PostgraduateCourseContract.PostgraduateCourseModel {
    @Override
    public void postgraduateCourseModel(Context context, int id, int page, int type, NetCallBack callBack) {
        // The ints are boxed into the map as numbers, not strings, and id goes out under the key
        // way; e.g. id 3, page 2 and type 1 send way 3, page 2 and type 1.
        Map<String,Object>params=new HashMap<>();
        params.put("way",id);
        params.put("page",page);
        params.put("type",type);
        PostBuilder postBuilder=new Net(context, HttpFactory.HttpType.OKHTTP).post();
        postBuilder.contentType("application/json")
                .url(API.graduate).params(params)
                .setTimeout(10)
                .send(callBack);
    }
}
