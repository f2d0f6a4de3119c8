/*
 * Posts a menu-jump query to API.menuJump with class, menu, page and category ids, and returns the
 * response through the given NetCallBack.
 */
package com.torritix.upgraded.model;

import android.content.Context;

import com.torritix.upgraded.base.api.API;
import com.torritix.upgraded.base.net.HttpFactory;
import com.torritix.upgraded.base.net.Net;
import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.contract.MenuJumpContract;

import java.util.HashMap;

public class MenuJumpModelImp implements MenuJumpContract.MenuJumpModel {
    @Override
    public void menuJumpModel(Context context, String class_id, String menu_id, int page, String cate_id, String course_id, NetCallBack netCallBack) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("class_id", class_id);
        map.put("menu_id", menu_id);
        map.put("page", page);
        map.put("cate_id", cate_id);

        // course_id is the only optional key and is left out when null. class_id, menu_id and
        // cate_id are put even when null, because HashMap accepts null values.
        if (course_id != null) {
            map.put("course_id", course_id);
        }


        new Net(context, HttpFactory.HttpType.OKHTTP)
                .post()
                .contentType("application/json")
                .url(API.menuJump)
                .params(map)
                .setTimeout(10)
                .send(netCallBack);
    }
}
