/*
 * Declares loading the sections of a chapter for a given user, delivered to the view as a List of
 * QuestionSectionBean.
 */
package com.torritix.upgraded.contract;

import android.content.Context;

import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.bean.QuestionSectionBean;

import java.util.List;

public interface QuestionSectionContract {

    interface QuestionSectionPre {

        /**
         * chapterId and userId are strings, in the same order as in the model method.
         */
        void questionSectionPre(Context context, String chapterId, String userId);
    }

    interface QuestionSectionModel {

        void questionSectionModel(Context context, String chapterId, String userId, NetCallBack netCallBack);
    }

    interface QuestionSectionView {

        void questionSectionView(List<QuestionSectionBean> s);
    }
}
