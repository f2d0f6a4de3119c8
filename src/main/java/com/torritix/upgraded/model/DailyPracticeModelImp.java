/*
 * Starts and submits practice sessions. dailyPracticeModel picks one of four endpoints and the
 * matching id key from dailyType, errorPracticeModel loads a module card by record_id, and
 * modularPostModel posts a caller-supplied map with its record_id. Each builds its own map and
 * sends a JSON POST with timeout 10 through Net, leaving the reply to callBack.
 */
package com.torritix.upgraded.model;

import android.content.Context;

import com.torritix.upgraded.base.api.API;
import com.torritix.upgraded.base.net.HttpFactory;
import com.torritix.upgraded.base.net.Net;
import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.contract.DailyPracticeContract;

import java.util.HashMap;

public class DailyPracticeModelImp implements DailyPracticeContract.DailyPracticeModel {

    @Override
    public void dailyPracticeModel(Context context, String id, String dailyType,NetCallBack callBack) {

        // Types 1 to 3 send id as course_id to the daily, error and intel practice endpoints,
        // while type 4 sends it as video_id to API.classPractice.
        HashMap<String, Object> map = new HashMap<>();
        String url = "";
        // Calling equals on the literal means a null dailyType matches no branch and throws
        // nothing.
        if("1".equals(dailyType)){
            map.put("course_id", id);
            url = API.dailyPractice;
        }else if("2".equals(dailyType)){
            map.put("course_id", id);
            url = API.errorPractice;
        }else if("3".equals(dailyType)){
            map.put("course_id", id);
            url = API.intelPractice;
        }else if("4".equals(dailyType)){
            map.put("video_id", id);
            url = API.classPractice;
        }

        // For any dailyType outside 1 to 4, both url and the map stay empty, and the request is
        // still sent.
        new Net(context, HttpFactory.HttpType.OKHTTP)
                .post()
                .contentType("application/json")
                .url(url)
                .params(map)
                .setTimeout(10)
                .send(callBack);
    }

    @Override
    public void errorPracticeModel(Context context, String id, NetCallBack callBack) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("record_id", id);

        new Net(context, HttpFactory.HttpType.OKHTTP)
                .post()
                .contentType("application/json")
                .url(API.moduleCard)
                .params(map)
                .setTimeout(10)
                .send(callBack);
    }

    @Override
    public void modularPostModel(Context context, HashMap obj, String record_id, NetCallBack callBack) {
        HashMap<String, Object> map = new HashMap<>();
        // obj is nested whole under the key obj rather than merged, so its entries appear inside
        // that one value.
        map.put("obj", obj);
        map.put("record_id", record_id);

        new Net(context, HttpFactory.HttpType.OKHTTP)
                .post()
                .contentType("application/json")
                .url(API.modulePost)
                .params(map)
                .setTimeout(10)
                .send(callBack);
    }
}
