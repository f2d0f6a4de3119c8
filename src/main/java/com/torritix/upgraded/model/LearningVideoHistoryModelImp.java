/*
 * Fetches one page of video watch history with a JSON POST, fixes the page size, and passes the
 * reply to the callback.
 */
package com.torritix.upgraded.model;

import android.content.Context;

import com.torritix.upgraded.base.api.API;
import com.torritix.upgraded.base.net.HttpFactory;
import com.torritix.upgraded.base.net.Net;
import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.contract.LearningVideoHistoryContract;

import java.util.HashMap;

public class LearningVideoHistoryModelImp implements LearningVideoHistoryContract.LearningVideoHistoryModel{
    @Override
    public void learningVideoHistoryModel(Context context, int page, NetCallBack callBack) {
        HashMap<String, Object> map = new HashMap<>();
        // page_size is fixed at 10 for every call, so only page changes with the argument.
        map.put("page_size", 10);
        map.put("page", page);
        new Net(context, HttpFactory.HttpType.OKHTTP)
                .post()
                .contentType("application/json")
                .url(API.watchHistory)
                .params(map)
                .setTimeout(10)
                .send(callBack);
    }
}
