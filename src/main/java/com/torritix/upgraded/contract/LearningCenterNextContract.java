/*
 * Roles for the LearningCenterNext request keyed by a cateId string. Presenter and model take the
 * same Context and cateId, the model adding a NetCallBack, and the view accepts a
 * LearningCenterNextBean list.
 */
package com.torritix.upgraded.contract;

import android.content.Context;

import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.bean.LearningCenterNextBean;

import java.util.List;

/**
 * Description : 学习中心
 */
public interface LearningCenterNextContract {
    interface LearningCenterNextView{
        void learningCenterNextView(List<LearningCenterNextBean> learningCenterNextBeans);
    }

    interface LearningCenterNextModel{
        void learningCenterNextModel(Context context, String cateId, NetCallBack netCallBack);
    }

    interface LearningCenterNextPre{
        void learningCenterNextPre(Context context, String cateId);
    }
}
