/*
 * Groups four video requests: a paged category listing, a video detail lookup, a watch-record
 * upload and a home-page video detail. Each method fills a HashMap and posts it as JSON with
 * timeout 10 to its endpoint, returning results only through callBack. Stored values are read
 * through SharedPreferencesUtils: the device id for one video detail branch, and the token that
 * gates record uploads. In the first two methods, mPost selects between the three-argument and
 * two-argument Net constructors.
 */
package com.torritix.upgraded.model;

import android.content.Context;

import com.torritix.upgraded.base.api.API;
import com.torritix.upgraded.base.net.HttpFactory;
import com.torritix.upgraded.base.net.Net;
import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.base.net.utils.SharedPreferencesUtils;
import com.torritix.upgraded.contract.DemandCorrelationContract;

import java.util.HashMap;

public class DemandCorrelationModelImp implements DemandCorrelationContract.DemandCorrelationModel {

    @Override
    public void classificationDetailsModel(Context context, String id, int page,boolean mPost,NetCallBack callBack) {

        // The map is built once before the branch because both paths send identical cate_id and
        // page values.
        HashMap<String, Object> map = new HashMap<>();
        map.put("cate_id", id);
        map.put("page", page);
        if(mPost){
            new Net(context, HttpFactory.HttpType.OKHTTP,"")
                    .post()
                    .contentType("application/json")
                    .url(API.cateClassDetail)
                    .params(map)
                    .setTimeout(10)
                    .send(callBack);
        }else{
            new Net(context, HttpFactory.HttpType.OKHTTP)
                    .post()
                    .contentType("application/json")
                    .url(API.cateClassDetail)
                    .params(map)
                    .setTimeout(10)
                    .send(callBack);
        }
    }

    @Override
    public void videoDetailsModel(Context context, String video_id,boolean mPost, NetCallBack callBack) {
        // Both branches send video_id and version "1"; only the branch where mPost is false adds
        // device_id and system, and it builds Net with the two-argument constructor.
        if (mPost) {

            HashMap<String, Object> map = new HashMap<>();
            map.put("video_id", video_id);
            map.put("version", "1");

            new Net(context, HttpFactory.HttpType.OKHTTP,"")
                    .post()
                    .contentType("application/json")
                    .url(API.videoDetail)
                    .params(map)
                    .setTimeout(10)
                    .send(callBack);

        }else {
            // The stored deviceId is read on every call and sent as-is under device_id.
            String deviceId = SharedPreferencesUtils.getValue(context, "deviceId");
            HashMap<String, Object> map = new HashMap<>();
            map.put("video_id", video_id);
            map.put("version", "1");
            map.put("device_id", deviceId);
            map.put("system", "1");

            new Net(context, HttpFactory.HttpType.OKHTTP)
                    .post()
                    .contentType("application/json")
                    .url(API.videoDetail)
                    .params(map)
                    .setTimeout(10)
                    .send(callBack);
        }

    }

    @Override
    public void addRecordModel(Context context, String video_id, int real_time, int record_time, String class_id, int type, String startTime,
                               NetCallBack callBack) {
        // An empty stored token skips the request entirely, so callBack is never invoked in that
        // case; a null token is not equal to "" and lets the request through.
        String token = SharedPreferencesUtils.getValue(context,"token");
        if(!"".equals(token)){
            HashMap<String, Object> map = new HashMap<>();
            map.put("video_id", video_id);
            // real_time and record_time are boxed ints, so zero values are still sent, and system
            // is fixed to "1".
            map.put("real_time", real_time);
            map.put("record_time", record_time);
            map.put("class_id", class_id);
            map.put("system", "1");
            map.put("type", type);

            new Net(context, HttpFactory.HttpType.OKHTTP)
                    .post()
                    .contentType("application/json")
                    .url(API.addRecord)
                    .params(map)
                    .setTimeout(10)
                    .send(callBack);
        }
    }

    @Override
    public void videoHomeDetailsModel(Context context, String video_id, boolean mPost, NetCallBack callBack) {
        HashMap<String, Object> map = new HashMap<>();
        // Only video_id is sent here, with no version, device id or system entries.
        map.put("video_id", video_id);

        new Net(context, HttpFactory.HttpType.OKHTTP)
                .post()
                .contentType("application/json")
                .url(API.videoHomeDetail)
                .params(map)
                .setTimeout(10)
                .send(callBack);
    }
}
