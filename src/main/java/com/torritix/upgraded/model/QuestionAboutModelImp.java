/*
 * All three question-card calls follow one pattern: each puts its arguments into a fresh map and
 * sends it as a JSON POST with timeout 10 to its own API endpoint, and passes the result to the
 * given callback. The card call asks about a paper at a node, the detail call asks about one
 * question by question, record and paper id, and the collect call sends a question id together
 * with a way value.
 */
package com.torritix.upgraded.model;

import android.content.Context;

import com.torritix.upgraded.base.api.API;
import com.torritix.upgraded.base.net.HttpFactory;
import com.torritix.upgraded.base.net.Net;
import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.base.net.PostBuilder;
import com.torritix.upgraded.contract.QuestionAboutContract;

import java.util.HashMap;
import java.util.Map;

/**
 * 题卡
 */
public class QuestionAboutModelImp implements QuestionAboutContract.QuestionAboutModel {

    /**
     * 题卡
     * @param context
     * @param paperId
     * @param position
     * @param status
     * @param callBack
     */
    @Override
    public void questionPaperCardModel(Context context, String paperId, String position, String status, NetCallBack callBack) {
        // The position argument reaches the server under the key node, beside paper_id.
        Map<String,Object>params=new HashMap<String,Object>();
        params.put("paper_id",paperId);
        params.put("node",position);
        PostBuilder postBuilder=new Net(context, HttpFactory.HttpType.OKHTTP).post();
        postBuilder.contentType("application/json")
                .url(API.questionPaperCard)
                .params(params)
                .setTimeout(10)
                .send(callBack);
    }

    /**
     * 题卡里的题目详情
     * @param context
     * @param questionId
     * @param recordId
     * @param paperId
     * @param abouttype
     * @param callBack
     */
    @Override
    public void questionDetailModel(Context context, String questionId, String recordId, String paperId, String abouttype, NetCallBack callBack) {
        // abouttype is accepted but never sent.
        Map<String,Object>params=new HashMap<String,Object>();
        // The three ids are sent as strings under question_id, record_id and paper_id, with no
        // check that any of them is set.
        params.put("question_id",questionId);
        params.put("record_id",recordId);
        params.put("paper_id",paperId);
        PostBuilder postBuilder=new Net(context, HttpFactory.HttpType.OKHTTP).post();
        postBuilder.contentType("application/json")
                .url(API.questionDetail)
                .params(params)
                .setTimeout(10)
                .send(callBack);
    }

    /**
     * 是否收藏
     * @param context
     * @param questionId
     * @param way
     * @param abouttype
     * @param callBack
     */
    @Override
    public void questionCollectModel(Context context, String questionId, String way, String abouttype,NetCallBack callBack) {
        // The way string is passed through beside question_id exactly as the caller gives it.
        Map<String,Object>params=new HashMap<String,Object>();
        params.put("question_id",questionId);
        params.put("way",way);
        PostBuilder postBuilder=new Net(context, HttpFactory.HttpType.OKHTTP).post();
        postBuilder.contentType("application/json")
                .url(API.questionCollect)
                .params(params)
                .setTimeout(10)
                .send(callBack);
    }
}
