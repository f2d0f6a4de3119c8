/*
 * Wraps two POST calls for download records. One lists them from API.downloadRecord with no
 * parameters, and the other deletes entries at API.deleteFile. Both configure Net the same way,
 * with a JSON content type and a timeout of 10, hand the caller's NetCallBack to send, and share
 * no state.
 */
package com.torritix.upgraded.model;

import android.content.Context;

import com.torritix.upgraded.base.api.API;
import com.torritix.upgraded.base.net.HttpFactory;
import com.torritix.upgraded.base.net.Net;
import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.contract.DownloadRecordContract;

import java.util.HashMap;
import java.util.Map;

public class DownloadRecordModelImp implements DownloadRecordContract.DownloadRecordModel {

    @Override
    public void downloadRecordModel(Context context, int downType, NetCallBack callBack) {
        new Net(context, HttpFactory.HttpType.OKHTTP)
                .post()
                .contentType("application/json")
                .url(API.downloadRecord)
                .setTimeout(10)
                .send(callBack);
    }

    @Override
    public void downloadDeleteModel(Context context, String sourceIds, NetCallBack callBack) {
        Map<String, Object> params = new HashMap<>();
        // The map holds one value per key, so several ids must already be joined into this single
        // string before the call.
        params.put("source_ids", sourceIds);
        new Net(context, HttpFactory.HttpType.OKHTTP)
                .post()
                .contentType("application/json")
                .url(API.deleteFile)
                .params(params)
                .setTimeout(10)
                .send(callBack);
    }
}
