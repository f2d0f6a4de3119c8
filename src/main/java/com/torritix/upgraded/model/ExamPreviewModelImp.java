/*
 * Sends a paper id under paper_id as a JSON POST to API.markPapers with a timeout of 10, passing
 * the caller's NetCallBack to send.
 */
package com.torritix.upgraded.model;

import android.content.Context;

import com.torritix.upgraded.base.api.API;
import com.torritix.upgraded.base.net.HttpFactory;
import com.torritix.upgraded.base.net.Net;
import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.contract.ExamPreviewContract;

import java.util.HashMap;
import java.util.Map;

public class ExamPreviewModelImp implements ExamPreviewContract.ExamPreviewModel {

    @Override
    public void examPreviewModel(Context context, String paperId, NetCallBack callBack) {
        Map<String, Object> params = new HashMap<>();
        // paperId is not checked, so whatever the caller passes, whether empty or null, goes into
        // the map unchanged.
        params.put("paper_id", paperId);
        new Net(context, HttpFactory.HttpType.OKHTTP)
                .post()
                .contentType("application/json")
                .url(API.markPapers)
                .params(params)
                .setTimeout(10)
                .send(callBack);
    }
}
