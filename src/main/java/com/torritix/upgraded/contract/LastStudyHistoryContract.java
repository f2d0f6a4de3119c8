/*
 * Roles for the latest study record: the presenter takes only a Context, the model adds a
 * NetCallBack, and the view receives a single LearningVideoHistoryBean, the same type that
 * LearningVideoHistoryContract delivers as a list.
 */
package com.torritix.upgraded.contract;

import android.content.Context;

import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.bean.LearningVideoHistoryBean;

/**
 * Description :  最后一次学习记录
 */
public interface LastStudyHistoryContract {

    interface LastStudyHistoryView{
        void lastStudyHistoryView(LearningVideoHistoryBean learningVideoHistoryBean);
    }

    interface LastStudyHistoryModel{
        void lastStudyHistoryModel(Context context  , NetCallBack netCallBack);
    }

    interface LastStudyHistoryPre{
        void lastStudyHistoryPre(Context context);
    }
}
