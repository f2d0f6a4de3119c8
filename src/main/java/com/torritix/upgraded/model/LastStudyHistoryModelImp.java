/*
 * Fetches the last study history with a parameterless JSON POST, and passes the reply to the
 * callback.
 */
package com.torritix.upgraded.model;

import android.content.Context;

import com.torritix.upgraded.base.api.API;
import com.torritix.upgraded.base.net.HttpFactory;
import com.torritix.upgraded.base.net.Net;
import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.contract.LastStudyHistoryContract;

public class LastStudyHistoryModelImp implements LastStudyHistoryContract.LastStudyHistoryModel {
    @Override
    public void lastStudyHistoryModel(Context context, NetCallBack callBack) {
        // Nothing that identifies a record is sent from here, so the server chooses which history
        // entry comes back.
        new Net(context, HttpFactory.HttpType.OKHTTP)
                .post()
                .contentType("application/json")
                .url(API.LastStudyHistory)
                .setTimeout(10)
                .send(callBack);
    }
}
