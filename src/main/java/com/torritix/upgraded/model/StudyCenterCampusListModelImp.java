/*
 * Fetches the list of campuses with a JSON POST to API.CampusList that carries no body parameters.
 * A new Net of the OKHTTP type is built on each call, the timeout is 10, and the result is handed
 * to the callback.
 */
package com.torritix.upgraded.model;

import android.content.Context;

import com.torritix.upgraded.base.api.API;
import com.torritix.upgraded.base.net.HttpFactory;
import com.torritix.upgraded.base.net.Net;
import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.base.net.PostBuilder;
import com.torritix.upgraded.contract.StudyCenterCampusListContract;

/**
 * 校区列表
 */
public class StudyCenterCampusListModelImp implements StudyCenterCampusListContract.StudyCenterCampusListModel {

    @Override
    public void studyCenterCampusListModel(Context context, NetCallBack callBack) {
        PostBuilder postBuilder=new Net(context, HttpFactory.HttpType.OKHTTP).post();
            postBuilder.contentType("application/json")
                    .url(API.CampusList)
                    .setTimeout(10)
                    .send(callBack);
    }
}
