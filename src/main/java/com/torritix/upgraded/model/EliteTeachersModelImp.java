/*
 * Posts one request to API.navigation, carrying the caller's appraise value under the key way.
 */
package com.torritix.upgraded.model;

import android.content.Context;

import com.torritix.upgraded.base.api.API;
import com.torritix.upgraded.base.net.HttpFactory;
import com.torritix.upgraded.base.net.Net;
import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.contract.EliteTeachersContract;

import java.util.HashMap;
import java.util.Map;

public class EliteTeachersModelImp implements EliteTeachersContract.EliteTeachersModel {
    @Override
    public void eliteTeachersModel(Context context, String appraise,NetCallBack callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("way", appraise);
        // Unlike the sibling models, this uses the three-argument Net constructor, sets no content
        // type and allows a timeout of 20 rather than 10. Copying the usual pattern here would
        // change how this request is built.
        new Net(context, HttpFactory.HttpType.OKHTTP,"")
                .post()
                .url(API.navigation)
                .setTimeout(20)
                .params(params)
                .send(callBack);
    }
}
