/*
 * Tells the server about one resource by POSTing its id as JSON to API.saveDownload, with a
 * timeout of 10 and a fresh request on each call.
 */
package com.torritix.upgraded.model;

import android.content.Context;

import com.torritix.upgraded.base.api.API;
import com.torritix.upgraded.base.net.HttpFactory;
import com.torritix.upgraded.base.net.Net;
import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.base.net.PostBuilder;
import com.torritix.upgraded.contract.SaveDownloadContract;

import java.util.HashMap;
import java.util.Map;

/**
 * 下载相关
 */
public class SaveDownloadModelImp implements SaveDownloadContract.SaveDownloadModel {

    @Override
    public void saveDownloadModel(Context context, String resourceId, NetCallBack callBack) {
        // resourceId is sent under source_id, the only body key; how the reply is handled is left
        // entirely to the callback.
        Map<String,Object>params=new HashMap<String,Object>();
        params.put("source_id",resourceId);
        PostBuilder postBuilder=new Net(context, HttpFactory.HttpType.OKHTTP).post();
        postBuilder.contentType("application/json")
                .url(API.saveDownload)
                .params(params)
                .setTimeout(10)
                .send(callBack);
    }
}
