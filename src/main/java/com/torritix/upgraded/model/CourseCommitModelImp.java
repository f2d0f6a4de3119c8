/*
 * Sends a course commit request: the three arguments go into a parameter map under fixed keys, and
 * a POST to API.courseCommit is built on Net and handed callBack, which receives the result.
 */
package com.torritix.upgraded.model;

import android.content.Context;

import com.torritix.upgraded.base.api.API;
import com.torritix.upgraded.base.net.HttpFactory;
import com.torritix.upgraded.base.net.Net;
import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.contract.CourseCommitContract;

import java.util.HashMap;

public class CourseCommitModelImp implements CourseCommitContract.CourseCommitModel {

    @Override
    public void courseCommitModel(Context context,int lesson_type_id,int campus_id,String class_ids,
                                  NetCallBack callBack) {

        // class_ids is sent as the single string given, and the two ints are boxed, so an id of
        // zero is still sent under its key.
        HashMap<String, Object> map = new HashMap<>();
        map.put("lesson_type_id", lesson_type_id);
        map.put("campus_id", campus_id);
        map.put("class_ids", class_ids);

        // The timeout here is 20, twice the 10 set by the other request builders beside it.
        new Net(context, HttpFactory.HttpType.OKHTTP)
                .post()
                .url(API.courseCommit)
                .setTimeout(20)
                .params(map)
                .send(callBack);
    }
}
