/*
 * Asks the checkCourseMock endpoint about one course. course_id is the only field in the POST
 * body.
 */
package com.torritix.upgraded.model;

import android.content.Context;

import com.torritix.upgraded.base.api.API;
import com.torritix.upgraded.base.net.HttpFactory;
import com.torritix.upgraded.base.net.Net;
import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.contract.CheckMockMenuContract;

import java.util.HashMap;

public class CheckMockMenuModelImp implements CheckMockMenuContract.CheckMockMenuModel{
    @Override
    public void CheckMockMenuModel(Context context, String course_id, NetCallBack netCallBack) {
        HashMap objectObjectHashMap = new HashMap();
        // course_id
        objectObjectHashMap.put("course_id", course_id);

        // course_id is passed exactly as given. A null id stays in the map as a key with a null
        // value, because HashMap accepts nulls.
        new Net(context, HttpFactory.HttpType.OKHTTP)
                .post()
                .contentType("application/json")
                .url(API.checkCourseMock)
                .params(objectObjectHashMap)
                .setTimeout(10)
                .send(netCallBack);
    }
}
