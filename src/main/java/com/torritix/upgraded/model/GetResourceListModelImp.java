/*
 * Requests one page of resources for a class and label from API.GetResourceList as a JSON POST
 * with a timeout of 10, handing the caller's NetCallBack to send.
 */
package com.torritix.upgraded.model;

import android.content.Context;

import com.torritix.upgraded.base.api.API;
import com.torritix.upgraded.base.net.HttpFactory;
import com.torritix.upgraded.base.net.Net;
import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.contract.GetResourceListContract;

import java.util.HashMap;
import java.util.Map;

public class GetResourceListModelImp implements GetResourceListContract.GetResourceListModel {
    @Override
    public void getResourceListModel(Context context, String classId, String labelId,int page, NetCallBack callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("class_id", classId);
        params.put("label_id", labelId);
        params.put("page", page);
        // The page size is fixed at 10 here rather than taken from the caller. Page 3 therefore
        // asks for the third block of 10, which is items 21 to 30 if pages count from 1.
        params.put("limit", 10);
        new Net(context, HttpFactory.HttpType.OKHTTP)
                .post()
                .contentType("application/json")
                .url(API.GetResourceList)
                .params(params)
                .setTimeout(10)
                .send(callBack);
    }
}
