/*
 * Sends a like as a single JSON POST to API.praiseAbout, carrying an item id and a type value;
 * each call builds its own request and the reply goes to the callback.
 */
package com.torritix.upgraded.model;

import android.content.Context;

import com.torritix.upgraded.base.api.API;
import com.torritix.upgraded.base.net.HttpFactory;
import com.torritix.upgraded.base.net.Net;
import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.base.net.PostBuilder;
import com.torritix.upgraded.contract.PraiseAboutContract;

import java.util.HashMap;
import java.util.Map;

/**
 * 点赞
 */
public class PraiseAboutModelImp implements PraiseAboutContract.PraiseAboutModel {
    @Override
    public void praiseAboutModel(Context context, String id, String user, NetCallBack callBack) {
        // The user argument is sent under the key type, not user; both strings go out unchanged
        // and unchecked.
        Map<String,Object>params=new HashMap<String,Object>();
        params.put("id",id);
        params.put("type",user);
        PostBuilder postBuilder=new Net(context, HttpFactory.HttpType.OKHTTP).post();
        postBuilder.contentType("application/json")
                .url(API.praiseAbout)
                .params(params)
                .setTimeout(10)
                .send(callBack);
    }
}
