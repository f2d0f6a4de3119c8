/*
 * Declares two evaluation calls keyed by sectionId. The first loads a CourseEvaluationBean; the
 * second submits an evaluation, and its outcome reaches the View as a boolean.
 */
package com.torritix.upgraded.contract;

import android.content.Context;

import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.bean.CourseEvaluationBean;

public interface CourseEvaluationContract {
    interface CourseEvaluationView {
        void courseEvaluationView(CourseEvaluationBean commonBean);
        void submitEvaluationView(boolean success);
    }

    interface CourseEvaluationPre {
        void courseEvaluationPre(Context context, String sectionId);

        /**
         * total is an int sent beside the content text; this interface sets no range for it.
         */
        void submitEvaluationPre(Context context, String sectionId, String userId, int total, String content);
    }

    interface CourseEvaluationModel {
        void courseEvaluationModel(Context context, String sectionId, NetCallBack netCallBack);
        void submitEvaluationModel(Context context, String sectionId, String userId,int total, String content, NetCallBack netCallBack);
    }
}
