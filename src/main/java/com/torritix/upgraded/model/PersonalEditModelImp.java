/*
 * Handles profile data with two POST requests, both reporting through the caller's NetCallBack.
 * One sends six editable profile fields to API.editUserInfo. The other fetches the current profile
 * from API.getMessage and sends no parameters.
 */
package com.torritix.upgraded.model;

import android.content.Context;

import com.torritix.upgraded.base.api.API;
import com.torritix.upgraded.base.net.HttpFactory;
import com.torritix.upgraded.base.net.Net;
import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.contract.PersonalEditContract;

import java.util.HashMap;

public class PersonalEditModelImp implements PersonalEditContract.PersonalModel {

    @Override
    public void personalModel(Context context, String avatar, String name, int sex, String mobile, String birthday, int eduBackground, NetCallBack netCallBack) {
        // Every key is put unconditionally, so null strings become null values rather than being
        // left out. sex and eduBackground are autoboxed ints and are never null.
        HashMap<String, Object> map = new HashMap<>();
        map.put("avatar", avatar);
        map.put("name", name);
        map.put("sex", sex);
        map.put("mobile", mobile);
        map.put("birthday", birthday);
        map.put("edu_background", eduBackground);

        new Net(context, HttpFactory.HttpType.OKHTTP)
                .post()
                .contentType("application/json")
                .url(API.editUserInfo)
                .params(map)
                .setTimeout(10)
                .send(netCallBack);
    }

    //获取用户信息
    @Override
    public void personalDetailModel(Context context, NetCallBack netCallBack) {
        // This request has no body parameters, so it depends only on what the Net builder attaches
        // for the given Context.
        new Net(context, HttpFactory.HttpType.OKHTTP)
                .post()
                .contentType("application/json")
                .url(API.getMessage)
                .setTimeout(10)
                .send(netCallBack);
    }
}
