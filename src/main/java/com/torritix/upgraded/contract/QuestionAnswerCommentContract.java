/*
 * Declares posting a comment on an answer, with text, a list of image strings and an int type, and
 * reports a Boolean outcome.
 */
package com.torritix.upgraded.contract;

import android.content.Context;

import com.torritix.upgraded.base.net.NetCallBack;

import java.util.List;

public interface QuestionAnswerCommentContract {

    interface QuestionAnswerCommentPre {

        /**
         * The model method takes these five arguments in the same order.
         */
        void questionAnswerCommentPre(Context context, String answerId, String content, List<String> images, int type);
    }

    interface QuestionAnswerCommentModel {

        void questionAnswerCommentModel(Context context, String answerId, String content, List<String> images, int type, NetCallBack netCallBack);
    }

    interface QuestionAnswerCommentView {

        void questionAnswerCommentView(Boolean message);
    }
}
