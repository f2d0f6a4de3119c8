/*
 * Files a dorm repair request: the caller's location ids, from lesson type and campus down to
 * building, floor, dorm and bed, are copied into one map with a free-text detail and an image
 * list. The map is posted as JSON to API.dormRepairCommit, and callBack receives the outcome.
 */
package com.torritix.upgraded.model;

import android.content.Context;

import com.torritix.upgraded.base.api.API;
import com.torritix.upgraded.base.net.HttpFactory;
import com.torritix.upgraded.base.net.Net;
import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.contract.DormRepairCommitContract;

import java.util.HashMap;
import java.util.List;

public class DormRepairCommitModelImp implements DormRepairCommitContract.DormRepairCommitModel {

    @Override
    public void dormRepairCommitModel(Context context,String lesson_type_id,String cbr_id,String campus_id,String building_id,
                                      String floor_id,String dorm_id,String bed_id,String detail,List<String> images, NetCallBack callBack) {

        // Every id is a string put in unchanged, so null or empty ids are sent under their keys
        // rather than dropped; images is stored as the List itself.
        HashMap<String, Object> map = new HashMap<>();
        map.put("lesson_type_id", lesson_type_id);
        map.put("cbr_id", cbr_id);
        map.put("campus_id", campus_id);
        map.put("building_id", building_id);
        map.put("floor_id", floor_id);
        map.put("dorm_id", dorm_id);
        map.put("bed_id", bed_id);
        map.put("detail", detail);
        map.put("images", images);

        new Net(context, HttpFactory.HttpType.OKHTTP)
                .post()
                .contentType("application/json")
                .url(API.dormRepairCommit)
                .params(map)
                .setTimeout(10)
                .send(callBack);
    }
}
