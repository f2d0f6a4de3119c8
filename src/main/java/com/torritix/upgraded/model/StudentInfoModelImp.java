/*
 * Fetches the student's personal information with a JSON POST to API.personalStudent that has no
 * body parameters and a timeout of 10. Each call builds a new OKHTTP Net, and the callback gets
 * the result.
 */
package com.torritix.upgraded.model;

import android.content.Context;

import com.torritix.upgraded.base.api.API;
import com.torritix.upgraded.base.net.HttpFactory;
import com.torritix.upgraded.base.net.Net;
import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.base.net.PostBuilder;
import com.torritix.upgraded.contract.StudentInfoContract;

/**
 * 个人
 */
public class StudentInfoModelImp implements StudentInfoContract.StudentInfoModel {
    @Override
    public void studentInfoModel(Context context,NetCallBack callBack) {
        PostBuilder postBuilder=new Net(context, HttpFactory.HttpType.OKHTTP).post();
        postBuilder.contentType("application/json")
                .url(API.personalStudent)
                .setTimeout(10)
                .send(callBack);
    }
}
