/*
 * Submits a question for a course type and class by posting the question text and a list of image
 * strings to the questionAnswerCommit endpoint. The list is stored as one map value. It therefore
 * goes out as a single nested field rather than as separate fields.
 */
package com.torritix.upgraded.model;

import android.content.Context;

import com.torritix.upgraded.base.api.API;
import com.torritix.upgraded.base.net.HttpFactory;
import com.torritix.upgraded.base.net.Net;
import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.contract.CommitLearningQuestionsContract;

import java.util.HashMap;
import java.util.List;

public class CommitLearningQuestionsModelImp implements CommitLearningQuestionsContract.CommitLearningQuestionsModel {
    @Override
    public void commitLearningQuestionsModel(Context context, String lesson_type_id, String class_id, String question, List<String> question_images, NetCallBack netCallBack) {
        HashMap objectObjectHashMap = new HashMap();
        // 课程名称类型 id
        objectObjectHashMap.put("lesson_type_id", lesson_type_id);
        // 机构编号 id
        objectObjectHashMap.put("class_id", class_id);
        // 提问的问题
        objectObjectHashMap.put("question", question);
        // 问题的图片
        objectObjectHashMap.put("question_images", question_images);

        // An empty list is still sent under question_images as an empty collection, while a null
        // list becomes a null value. Success or failure arrives via netCallBack.
        new Net(context, HttpFactory.HttpType.OKHTTP)
                .post()
                .contentType("application/json")
                .url(API.questionAnswerCommit)
                .params(objectObjectHashMap)
                .setTimeout(10)
                .send(netCallBack);
    }
}
