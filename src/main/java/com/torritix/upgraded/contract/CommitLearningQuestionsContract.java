/*
 * Declares submission of a learning question with images. View receives a RepairStatusBean, and
 * Model repeats the Pre parameters in order before a trailing NetCallBack.
 */
package com.torritix.upgraded.contract;

import android.content.Context;

import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.bean.RepairStatusBean;

import java.util.List;

public interface CommitLearningQuestionsContract {
    interface CommitLearningQuestionsView {
        void commitLearningQuestionsView(RepairStatusBean repairStatusBean);
    }

    interface CommitLearningQuestionsPre {
        /**
         * context2 is a String and is separate from the Android Context in the first parameter;
         * imagelist carries the images as Strings.
         */
        void commitLearningQuestionsPre(Context context, String userId, String classId, String context2,List<String> imagelist);
    }

    interface CommitLearningQuestionsModel {
        void commitLearningQuestionsModel(Context context, String userId, String classId, String context2,List<String> imagelist ,NetCallBack netCallBack);
    }
}
