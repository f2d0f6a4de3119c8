/*
 * Calls the courseBook endpoint with a POST that has no body fields, giving only the URL, the JSON
 * content type and the timeout. The reply is passed to netCallBack rather than returned.
 */
package com.torritix.upgraded.model;

import android.content.Context;

import com.torritix.upgraded.base.api.API;
import com.torritix.upgraded.base.net.HttpFactory;
import com.torritix.upgraded.base.net.Net;
import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.contract.CourseBookContract;

public class CourseBookModelImp implements CourseBookContract.CourseBookModel{

    @Override
    public void courseBookModel(Context context, NetCallBack netCallBack) {
        new Net(context, HttpFactory.HttpType.OKHTTP)
                .post()
                .contentType("application/json")
                .url(API.courseBook)
                .setTimeout(10)
                .send(netCallBack);
    }
}
