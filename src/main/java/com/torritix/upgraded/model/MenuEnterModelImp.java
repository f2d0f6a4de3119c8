/*
 * Posts a menu-entry request carrying the menu id to API.menuEnter, with a JSON content type and a
 * timeout value of 10, and reports the outcome through the supplied NetCallBack.
 */
package com.torritix.upgraded.model;

import android.content.Context;

import com.torritix.upgraded.base.api.API;
import com.torritix.upgraded.base.net.HttpFactory;
import com.torritix.upgraded.base.net.Net;
import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.contract.MenuEnterContract;

import java.util.HashMap;

public class MenuEnterModelImp implements MenuEnterContract.MenuEnterModel {
    @Override
    public void menuEnterModel(Context context, int menuId, NetCallBack netCallBack) {

        HashMap<String, Object> map = new HashMap<>();
        // The int id is autoboxed to Integer, so "menu_id" always holds a number and is never
        // null.
        map.put("menu_id", menuId);

        new Net(context, HttpFactory.HttpType.OKHTTP)
                .post()
                .contentType("application/json")
                .url(API.menuEnter)
                .params(map)
                .setTimeout(10)
                .send(netCallBack);
    }
}
