/*
 * Posts a profile edit to API.editInfo that contains only the avatar URL and nickname actually
 * supplied, and delivers the result to the NetCallBack.
 */
package com.torritix.upgraded.model;

import android.content.Context;

import com.torritix.upgraded.base.api.API;
import com.torritix.upgraded.base.net.HttpFactory;
import com.torritix.upgraded.base.net.Net;
import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.contract.ModifyUserInfoContract;

import java.util.HashMap;

public class ModifyUserInfoModelImp implements ModifyUserInfoContract.ModifyUserInfoModel {
    @Override
    public void modifyUserInfoModel(Context context, String HeadUrl, String HeadName, NetCallBack netCallBack) {
        HashMap<String, Object> map = new HashMap<>();

        // An empty string leaves its key out. For example, passing "" for HeadUrl and a nonempty
        // HeadName sends only nick_name. Null is not equal to "", so a null argument is put with a
        // null value.
        if (!"".equals(HeadUrl)){
            map.put("head_url", HeadUrl);
        }
        if (!"".equals(HeadName)){
            map.put("nick_name", HeadName);
        }
        new Net(context, HttpFactory.HttpType.OKHTTP)
                .post()
                .contentType("application/json")
                .url(API.editInfo)
                .params(map)
                .setTimeout(10)
                .send(netCallBack);
    }
}
