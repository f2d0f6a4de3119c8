/*
 * Requests study resources for one item: the id passed in is sent under the key id in a JSON POST,
 * and the outcome arrives through the callback.
 */
package com.torritix.upgraded.model;

import android.content.Context;

import com.torritix.upgraded.base.api.API;
import com.torritix.upgraded.base.net.HttpFactory;
import com.torritix.upgraded.base.net.Net;
import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.contract.GetStudyResourceContract;

import java.util.HashMap;

/**
 * 功能描述：学习资料model层
 */
public class GetStudyResourceModelImp implements GetStudyResourceContract.GetStudyResourceModel{
    @Override
    public void getStudyResourceModel(Context context, String homeId, NetCallBack callBack) {
        // The parameter is named homeId but goes out under the key id, which is the only key the
        // server sees for it.
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", homeId);
        new Net(context, HttpFactory.HttpType.OKHTTP)
                .post()
                .contentType("application/json")
                .url(API.StudyResource)
                .setTimeout(10)
                .params(map)
                .send(callBack);

    }
}
