/*
 * Posts a course id, a type and a page number to API.questionList as JSON with a timeout value of
 * 10, and returns the response through the given NetCallBack.
 */
package com.torritix.upgraded.model;

import android.content.Context;

import com.torritix.upgraded.base.api.API;
import com.torritix.upgraded.base.net.HttpFactory;
import com.torritix.upgraded.base.net.Net;
import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.contract.PaperListContract;

import java.util.HashMap;

public class PaperListModelImp implements PaperListContract.PaperListModel {
    @Override
    public void paperListModel(Context context, String course_id, String type, int page, NetCallBack netCallBack) {

        HashMap<String, Object> map = new HashMap<>();
        map.put("course_id", course_id);
        map.put("type", type);
        // page is an autoboxed int sent as given with no range check, so the caller must supply
        // whatever numbering the server expects.
        map.put("page", page);

        new Net(context, HttpFactory.HttpType.OKHTTP)
                .post()
                .contentType("application/json")
                .url(API.questionList)
                .params(map)
                .setTimeout(10)
                .send(netCallBack);
    }
}
