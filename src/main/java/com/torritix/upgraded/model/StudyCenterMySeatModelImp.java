/*
 * Fetches the seat record from API.mySeat with a JSON POST that sends no parameters. Each call
 * builds a fresh request with a timeout of 10, and the callback receives the reply.
 */
package com.torritix.upgraded.model;

import android.content.Context;

import com.torritix.upgraded.base.api.API;
import com.torritix.upgraded.base.net.HttpFactory;
import com.torritix.upgraded.base.net.Net;
import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.base.net.PostBuilder;
import com.torritix.upgraded.contract.StudyCenterMySeatContract;

public class StudyCenterMySeatModelImp implements StudyCenterMySeatContract.StudyCenterMySeatModel {

    @Override
    public void studyCenterMySeatModel(Context context, NetCallBack callBack) {
        PostBuilder postBuilder=new Net(context, HttpFactory.HttpType.OKHTTP).post();
        postBuilder.contentType("application/json")
                .url(API.mySeat)
                .setTimeout(10)
                .send(callBack);
    }
}
