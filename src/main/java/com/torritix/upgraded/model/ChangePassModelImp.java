/*
 * Submits a password change by sending the old password, the new one and its repetition together
 * in one POST to the ChangePass endpoint. No comparison of new_pass and sure_pass happens here,
 * and the three strings go out unchanged.
 */
package com.torritix.upgraded.model;

import android.content.Context;

import com.torritix.upgraded.base.api.API;
import com.torritix.upgraded.base.net.HttpFactory;
import com.torritix.upgraded.base.net.Net;
import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.contract.PersonalChangePassContract;

import java.util.HashMap;

public class ChangePassModelImp implements PersonalChangePassContract.ChangePassModel {

    @Override
    public void changePassModel(Context context,String new_pass, String old_pass, String sure_pass, NetCallBack netCallBack) {
        HashMap objectObjectHashMap = new HashMap();
        // 新密码
        objectObjectHashMap.put("new_pass", new_pass);
        // 原密码
        objectObjectHashMap.put("old_pass", old_pass);
        // 重复密码
        objectObjectHashMap.put("sure_pass", sure_pass);

        // Whether the change was accepted or rejected is known only from what the server returns
        // through netCallBack.
        new Net(context, HttpFactory.HttpType.OKHTTP)
                .post()
                .contentType("application/json")
                .url(API.ChangePass)
                .params(objectObjectHashMap)
                .setTimeout(10)
                .send(netCallBack);
    }
}
