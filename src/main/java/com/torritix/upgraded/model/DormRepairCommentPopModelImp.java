/*
 * Posts a JSON request without parameters to API.dormRepairCommentPop with timeout 10 and hands
 * the reply to callBack.
 */
package com.torritix.upgraded.model;

import android.content.Context;

import com.torritix.upgraded.base.api.API;
import com.torritix.upgraded.base.net.HttpFactory;
import com.torritix.upgraded.base.net.Net;
import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.contract.DormRepairCommentPopContract;

public class DormRepairCommentPopModelImp implements DormRepairCommentPopContract.DormRepairCommentPopModel {

    @Override
    public void dormRepairCommentPopModel(Context context,NetCallBack callBack) {
        // No map is built and params is never called, so nothing about the caller's state goes
        // into this request.
        new Net(context, HttpFactory.HttpType.OKHTTP)
                .post()
                .contentType("application/json")
                .url(API.dormRepairCommentPop)
                .setTimeout(10)
                .send(callBack);
    }
}
