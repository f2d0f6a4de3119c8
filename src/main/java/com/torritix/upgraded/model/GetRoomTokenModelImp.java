/*
 * Asks the server for a live room token: one identifier goes out as show_id in a JSON POST, and
 * the answer comes back through the caller's callback.
 */
package com.torritix.upgraded.model;

import android.content.Context;

import com.torritix.upgraded.base.api.API;
import com.torritix.upgraded.base.net.HttpFactory;
import com.torritix.upgraded.base.net.Net;
import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.contract.GetRoomTokenContract;

import java.util.HashMap;

/**
 * 功能描述：获取直播房间token model层
 */

public class GetRoomTokenModelImp implements GetRoomTokenContract.GetRoomTokenModel{
    @Override
    public void getRoomTokenModel(Context context, String getRoomToken, NetCallBack callBack) {
        // The identifier is not checked here, so whatever the caller passes becomes the show_id
        // value, including an empty string or null.
        HashMap<String, Object> map = new HashMap<>();
        map.put("show_id", getRoomToken);
        new Net(context, HttpFactory.HttpType.OKHTTP)
                .post()
                .contentType("application/json")
                .url(API.getRoomToken)
                .params(map)
                .setTimeout(10)
                .send(callBack);
    }
}
