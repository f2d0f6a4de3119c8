/*
 * Fetches one page of exam records for a course and exam type from API.paperRecord as a JSON POST
 * with a timeout of 10. The caller's NetCallBack goes to send.
 */
package com.torritix.upgraded.model;

import android.content.Context;

import com.torritix.upgraded.base.api.API;
import com.torritix.upgraded.base.net.HttpFactory;
import com.torritix.upgraded.base.net.Net;
import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.contract.ExaminationRecordContract;

import java.util.HashMap;
import java.util.Map;

public class ExaminationRecordModelImp implements ExaminationRecordContract.ExaminationRecordModel {
    @Override
    public void examinationRecordModel(Context context,String courseId,String examType, int pageNum,NetCallBack callBack) {
        Map<String, Object> params = new HashMap<>();
        // examType is sent under the key type and pageNum under page, so the request names differ
        // from the Java parameter names.
        params.put("course_id", courseId);
        params.put("type", examType);
        params.put("page", pageNum);
        new Net(context, HttpFactory.HttpType.OKHTTP)
                .post()
                .contentType("application/json")
                .url(API.paperRecord)
                .params(params)
                .setTimeout(10)
                .send(callBack);
    }

}
