/*
 * Video history roles filtered by an int checkedType. Presenter and model take the same Context
 * and checkedType, the model adding a NetCallBack, and the view accepts a list of
 * LearningVideoHistoryBean.
 */
package com.torritix.upgraded.contract;

import android.content.Context;

import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.bean.LearningVideoHistoryBean;

import java.util.List;

/**
 * Description : 视频历史
 */
public interface LearningVideoHistoryContract {

    interface LearningVideoHistoryView{
        void learningVideoHistoryView(List<LearningVideoHistoryBean> learningVideoHistoryBeans);
    }

    interface LearningVideoHistoryModel{
        void learningVideoHistoryModel(Context context , int checkedType ,NetCallBack netCallBack);
    }

    interface LearningVideoHistoryPre{
        void learningVideoHistoryPre(Context context, int checkedType);
    }
}
