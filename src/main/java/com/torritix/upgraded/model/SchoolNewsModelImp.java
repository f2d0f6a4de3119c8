package com.torritix.upgraded.model;

import android.content.Context;

import com.torritix.upgraded.base.api.API;
import com.torritix.upgraded.base.net.HttpFactory;
import com.torritix.upgraded.base.net.Net;
import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.contract.SchoolNewsContract;

import java.util.HashMap;
import java.util.Map;

/**
 * 校园资讯
 */
public class SchoolNewsModelImp implements SchoolNewsContract.SchoolNewsModel {
    /**
     * Sent with the login, as the like is, so the list says which items this student liked
     * (is_praise); unlike most models here it sets no content type and allows a 20 second timeout
     * instead of 10.
     */
    @Override
    public void schoolNewsModel(Context context,String status, int page, NetCallBack callBack) {
        Map<String,Object>params=new HashMap<>();
        params.put("type",status);
        params.put("page",page);
        new Net(context, HttpFactory.HttpType.OKHTTP)
                .post()
                .url(API.schoolNews)
                .setTimeout(20)
                .params(params)
                .send(callBack);
    }
}
