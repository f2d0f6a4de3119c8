/*
 * Fetches course card data from the courseCard endpoint. It sends either a request with no body
 * fields or one carrying class ids and timestamps, depending on class_ids.
 */
package com.torritix.upgraded.model;

import android.content.Context;

import com.torritix.upgraded.base.api.API;
import com.torritix.upgraded.base.net.HttpFactory;
import com.torritix.upgraded.base.net.Net;
import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.contract.CourseCardContract;

import java.util.HashMap;

public class CourseCardModelImp implements CourseCardContract.CourseCardModel {

    @Override
    public void courseCardModel(Context context, String class_ids, String timestamps, NetCallBack netCallBack) {
        // Only an exact empty string takes this branch. With class_ids "" no body is sent, so
        // timestamps is dropped even if it is set. A null class_ids fails the check and reaches
        // the else branch with a null value.
        if ("".equals(class_ids)) {
            new Net(context, HttpFactory.HttpType.OKHTTP)
                    .post()
                    .contentType("application/json")
                    .url(API.courseCard)
                    .setTimeout(10)
                    .send(netCallBack);
        } else {

            // Any non-empty class_ids, such as "7", sends both keys, class_ids and timestamps,
            // even if timestamps itself is empty.
            HashMap objectObjectHashMap = new HashMap();
            objectObjectHashMap.put("class_ids", class_ids);
            objectObjectHashMap.put("timestamps", timestamps);

            new Net(context, HttpFactory.HttpType.OKHTTP)
                    .post()
                    .contentType("application/json")
                    .url(API.courseCard)
                    .setTimeout(10)
                    .params(objectObjectHashMap)
                    .send(netCallBack);
        }
    }
}
