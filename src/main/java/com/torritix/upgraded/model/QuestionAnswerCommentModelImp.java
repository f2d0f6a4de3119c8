/*
 * Submits a reply to a question answer as one JSON POST to API.answerComment: the text, a list of
 * image strings and a finish flag. The result goes to the callback.
 */
package com.torritix.upgraded.model;

import android.content.Context;

import com.torritix.upgraded.base.api.API;
import com.torritix.upgraded.base.net.HttpFactory;
import com.torritix.upgraded.base.net.Net;
import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.base.net.PostBuilder;
import com.torritix.upgraded.contract.QuestionAnswerCommentContract;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 提交内容至服务器
 */
public class QuestionAnswerCommentModelImp implements QuestionAnswerCommentContract.QuestionAnswerCommentModel {
   @Override
    public void questionAnswerCommentModel(Context context, String id, String replyText, List<String> replyImgae, int status, NetCallBack callBack) {
        // comment_images holds the List object itself rather than a joined string, and is_finish
        // holds status as a boxed int, so the body builder receives a list and a number alongside
        // the two strings.
        Map<String,Object>params=new HashMap<String,Object>();
        params.put("id",id);
        params.put("comment",replyText);
        params.put("comment_images",replyImgae);
        params.put("is_finish",status);
        PostBuilder postBuilder=new Net(context, HttpFactory.HttpType.OKHTTP).post();
        postBuilder.contentType("application/json")
                .url(API.answerComment)
                .params(params)
                .setTimeout(10)
                .send(callBack);
    }
}
