/*
 * Uploads answers for a set of questions. exercisesModel posts them to the questionChapter
 * endpoint and paperPostModel to the questionPaperPost endpoint. Both methods build the same
 * four-field body: the obj and sub answer maps, the paper id and the time spent. The two differ
 * only in the URL. Each call's reply goes to its own NetCallBack.
 */
package com.torritix.upgraded.model;

import android.content.Context;

import com.torritix.upgraded.base.api.API;
import com.torritix.upgraded.base.net.HttpFactory;
import com.torritix.upgraded.base.net.Net;
import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.contract.ChapterExercisesContract;

import java.util.HashMap;

public class ChapterExercisesModelImp implements ChapterExercisesContract.ChapterExercisesModel{

    @Override
    public void exercisesModel(Context context, HashMap obj, HashMap sub, String paper_id, long cost_time,String jind_for_next, NetCallBack netCallBack) {

        // cost_time is autoboxed to a Long. obj and sub are stored as whole maps, so each is
        // nested inside the body as one value rather than merged into it.
        HashMap objectObjectHashMap = new HashMap();
        // obj题
        objectObjectHashMap.put("obj", obj);
        // sub题
        objectObjectHashMap.put("sub", sub);
        // paper_id
        objectObjectHashMap.put("paper_id", paper_id);
        // cost_time
        objectObjectHashMap.put("cost_time", cost_time);

        new Net(context, HttpFactory.HttpType.OKHTTP)
                .post()
                .contentType("application/json")
                .url(API.questionChapter)
                .params(objectObjectHashMap)
                .setTimeout(10)
                .send(netCallBack);
    }

    @Override
    public void paperPostModel(Context context, HashMap obj, HashMap sub, String paper_id, long cost_time, NetCallBack netCallBack) {
        // Same body layout as exercisesModel; if a key changes in either method, change it in both
        // so the two bodies keep the same keys.
        HashMap objectObjectHashMap = new HashMap();
        // obj题
        objectObjectHashMap.put("obj", obj);
        // sub题
        objectObjectHashMap.put("sub", sub);
        // paper_id
        objectObjectHashMap.put("paper_id", paper_id);
        // cost_time
        objectObjectHashMap.put("cost_time", cost_time);

        new Net(context, HttpFactory.HttpType.OKHTTP)
                .post()
                .contentType("application/json")
                .url(API.questionPaperPost)
                .params(objectObjectHashMap)
                .setTimeout(10)
                .send(netCallBack);
    }


}
