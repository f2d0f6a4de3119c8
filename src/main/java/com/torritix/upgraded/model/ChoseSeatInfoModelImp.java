/*
 * Loads seat information for one class by posting class_id to the choseSeatInfo endpoint. The
 * reply is handed to netCallBack.
 */
package com.torritix.upgraded.model;

import android.content.Context;

import com.torritix.upgraded.base.api.API;
import com.torritix.upgraded.base.net.HttpFactory;
import com.torritix.upgraded.base.net.Net;
import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.contract.ChoseSeatInfoContract;

import java.util.HashMap;

public class ChoseSeatInfoModelImp implements ChoseSeatInfoContract.ChoseSeatInfoModel {

    @Override
    public void ChoseSeatInfoModel(Context context, String class_id, NetCallBack netCallBack) {
        HashMap objectObjectHashMap = new HashMap();
        // 机构编号
        objectObjectHashMap.put("class_id", class_id);

        // The body has exactly one key. A null class_id is still sent as that key with a null
        // value.
        new Net(context, HttpFactory.HttpType.OKHTTP)
                .post()
                .contentType("application/json")
                .url(API.choseSeatInfo)
                .params(objectObjectHashMap)
                .setTimeout(10)
                .send(netCallBack);
    }
}
