/*
 * Declares three question operations, each with a presenter, model and view method: loading an
 * answer card for a paper, loading one question's detail, and collecting a question. The view
 * methods receive an extra string beside the result, so a view can tell which sheet or question
 * the result belongs to.
 */
package com.torritix.upgraded.contract;

import android.content.Context;

import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.bean.QuestionDetailBean;
import com.torritix.upgraded.bean.QuestionPaperCardBean;

public interface QuestionAboutContract {

    interface QuestionAboutPre {

        void questionPaperCardPre(Context context, String paperId, String position, String status);

        void questionDetailPre(Context context, String questionId, String recordId, String paperId, String abouttype);

        /**
         * way and abouttype are strings, and the model takes the same four arguments in order,
         * plus a NetCallBack.
         */
        void questionCollectPre(Context context, String questionId, String way, String abouttype);

    }

    interface QuestionAboutModel {

        void questionPaperCardModel(Context context, String paperId, String position, String status, NetCallBack netCallBack);

        void questionDetailModel(Context context, String questionId, String recordId, String paperId, String abouttype, NetCallBack netCallBack);

        void questionCollectModel(Context context, String questionId, String way, String abouttype, NetCallBack netCallBack);

    }

    interface QuestionAboutView {

        void questionPaperCardView(QuestionPaperCardBean questionPaperCardBean, String sheetId);

        void questionDetailView(QuestionDetailBean questionDetailBean, String id);

        void questionCollectView(Boolean message, String questionId);

    }
}
