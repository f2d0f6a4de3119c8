/*
 * Posts to API.GetClockInfo with no parameters, a JSON content type and a timeout of 10. Apart
 * from the Context, the only input is the NetCallBack passed through to send, and no state is
 * kept.
 */
package com.torritix.upgraded.model;

import android.content.Context;

import com.torritix.upgraded.base.api.API;
import com.torritix.upgraded.base.net.HttpFactory;
import com.torritix.upgraded.base.net.Net;
import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.contract.GetClockInfoContract;

public class GetClockInfoModelImp implements GetClockInfoContract.GetClockInfoModel {

    @Override
    public void getClockInfoModel(Context context, NetCallBack callBack) {
        new Net(context, HttpFactory.HttpType.OKHTTP)
                .post()
                .contentType("application/json")
                .url(API.GetClockInfo)
                .setTimeout(10)
                .send(callBack);
    }
}
