/*
 * Asks the server for the question-and-answer count with a JSON POST to API.questionAnswerCount
 * that carries no body parameters. Each call makes a new Net of the OKHTTP type and hands the
 * result to the callback.
 */
package com.torritix.upgraded.model;

import android.content.Context;

import com.torritix.upgraded.base.api.API;
import com.torritix.upgraded.base.net.HttpFactory;
import com.torritix.upgraded.base.net.Net;
import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.base.net.PostBuilder;
import com.torritix.upgraded.contract.QuestionAnswerCountContract;

/**
 * 问答次数
 */
public class QuestionAnswerCountModelImp implements QuestionAnswerCountContract.QuestionAnswerCountModel {
    @Override
    public void questionAnswerCountModel(Context context, NetCallBack callBack) {
        PostBuilder postBuilder=new Net(context, HttpFactory.HttpType.OKHTTP).post();
        postBuilder.contentType("application/json")
                .url(API.questionAnswerCount)
                .setTimeout(10)
                .send(callBack);
    }
}
