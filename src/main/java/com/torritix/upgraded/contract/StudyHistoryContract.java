/*
 * Declares a paged history query for a student, returning a List of LearningVideoHistoryBean to
 * the view.
 */
package com.torritix.upgraded.contract;

import android.content.Context;

import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.bean.LearningVideoHistoryBean;

import java.util.List;

public interface StudyHistoryContract {

    interface StudyHistoryPre {

        /**
         * page and size are ints that, like studentId, the model method takes in the same order.
         */
        void studyHistoryPre(Context context, String studentId, int page, int size);
    }

    interface StudyHistoryModel {

        void studyHistoryModel(Context context, String studentId, int page, int size, NetCallBack netCallBack);
    }

    interface StudyHistoryView {

        void studyHistoryView(List<LearningVideoHistoryBean> learningVideoHistoryBeanList);
    }
}
