/*
 * Posts a single field, the student card image URL, to the update endpoint and leaves the reply to
 * the callback.
 */
package com.torritix.upgraded.model;

import android.content.Context;

import com.torritix.upgraded.base.api.API;
import com.torritix.upgraded.base.net.HttpFactory;
import com.torritix.upgraded.base.net.Net;
import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.contract.UpdateStudentCardContract;

import java.util.HashMap;

/**
 * 设置学生卡
 */
public class UpdateStudentCardModelImp implements UpdateStudentCardContract.UpdateStudentCardModel {
    @Override
    public void updateStudentCardModel(Context context, String card_img_url, NetCallBack netCallBack) {
        HashMap<String, Object> paramsData = new HashMap<>();
        // The image is referenced only by URL; this request sends no file data, and the string
        // goes in exactly as passed.
        paramsData.put("card_img_url", card_img_url);
        new Net(context, HttpFactory.HttpType.OKHTTP).post()
                .contentType("application/json").url(API.updateStudentCard)
                .params(paramsData).setTimeout(10)
                .send(netCallBack);
    }
}
