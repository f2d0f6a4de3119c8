/*
 * Reports a device id and a file's name and creation time to the sync endpoint in one POST,
 * passing the reply unparsed to the callback.
 */
package com.torritix.upgraded.model;

import android.content.Context;

import com.torritix.upgraded.base.api.API;
import com.torritix.upgraded.base.net.HttpFactory;
import com.torritix.upgraded.base.net.Net;
import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.contract.SyncDeviceNoContract;

import java.util.HashMap;

public class SyncDeviceNoModelImp implements SyncDeviceNoContract.SyncDeviceNoModel {
    @Override
    public void syncDeviceNoModel(Context context, String flag, String device_id, String ctime, String file_name, String file_create_time, NetCallBack netCallBack) {
        HashMap<String, Object> paramsData = new HashMap<>();
        paramsData.put("flag", flag);
        paramsData.put("device_id", device_id);
        paramsData.put("ctime", ctime);
        paramsData.put("file_name", file_name);
        paramsData.put("file_create_time", file_create_time);
        // system is fixed to the string "1" on every call, while the other five fields come from
        // the caller, so callers cannot change it.
        paramsData.put("system", "1");
        new Net(context, HttpFactory.HttpType.OKHTTP).post()
                .contentType("application/json").url(API.SyncDevice)
                .params(paramsData).setTimeout(10)
                .send(netCallBack);
    }
}
