/*
 * Requests the paper grade list with one POST to API.paperGrade. Both branches use the same JSON
 * content type and timeout of 10, and differ only in whether a lesson type filter goes in the
 * body.
 */
package com.torritix.upgraded.model;

import android.content.Context;

import com.torritix.upgraded.base.api.API;
import com.torritix.upgraded.base.net.HttpFactory;
import com.torritix.upgraded.base.net.Net;
import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.base.net.PostBuilder;
import com.torritix.upgraded.contract.PersonalPaperGradeContract;

import java.util.HashMap;
import java.util.Map;

/**
 * 试卷成绩
 */
public class PersonalPaperGradeModelImp implements PersonalPaperGradeContract.PersonalPaperGradeModel {
    @Override
    public void personalPaperGradeModel(Context context, String type, NetCallBack callBack) {
        // A null type sends no parameters, so no lesson_type_id key reaches the server; any
        // non-null value is sent under lesson_type_id exactly as given.
        if (type==null){
            PostBuilder postBuilder=new Net(context, HttpFactory.HttpType.OKHTTP).post();
            postBuilder.contentType("application/json")
                    .url(API.paperGrade)
                    .setTimeout(10)
                    .send(callBack);
        }else {
            Map<String,Object>params=new HashMap<>();
            params.put("lesson_type_id",type);
            PostBuilder postBuilder=new Net(context, HttpFactory.HttpType.OKHTTP).post();
            postBuilder.contentType("application/json")
                    .url(API.paperGrade).params(params)
                    .setTimeout(10)
                    .send(callBack);
        }
    }
}
