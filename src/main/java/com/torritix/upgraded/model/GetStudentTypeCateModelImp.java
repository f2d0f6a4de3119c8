/*
 * Fetches the student type categories with a JSON POST that carries no parameters, and hands the
 * result to the caller only through the callback.
 */
package com.torritix.upgraded.model;

import android.content.Context;

import com.torritix.upgraded.base.api.API;
import com.torritix.upgraded.base.net.HttpFactory;
import com.torritix.upgraded.base.net.Net;
import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.contract.GetStudentTypeCateContract;

public class GetStudentTypeCateModelImp implements GetStudentTypeCateContract.GetStudentTypeCateModel{
    @Override
    public void getStudentTypeCateModel(Context context, NetCallBack callBack) {
        // No params call is made, so this class adds nothing to the request body; the timeout
        // value is 10, as in most requests here.
        new Net(context, HttpFactory.HttpType.OKHTTP)
                .post()
                .contentType("application/json")
                .url(API.GetStudentTypeCate)
                .setTimeout(10)
                .send(callBack);
    }
}
