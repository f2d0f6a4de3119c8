/*
 * Declares loading an AnswerCountBean. Apart from the Context, no argument selects what is
 * counted, and the model hands the result back through a NetCallBack.
 */
package com.torritix.upgraded.contract;

import android.content.Context;

import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.bean.AnswerCountBean;

public interface QuestionAnswerCountContract {

    interface QuestionAnswerCountPre {

        void questionAnswerCountPre(Context context);
    }

    interface QuestionAnswerCountModel {

        void questionAnswerCountModel(Context context, NetCallBack netCallBack);
    }

    interface QuestionAnswerCountView {

        void questionAnswerCountView(AnswerCountBean answerCountBean);
    }
}
