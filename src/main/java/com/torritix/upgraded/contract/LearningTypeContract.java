/*
 * Two requests keyed by the same cateId and corId strings, a get request and a chose request. Each
 * presenter method matches a model method with a NetCallBack added. The view takes a
 * LearningTypeBean for the get request, but only a boolean for the chose request, so that request
 * reports success or failure and nothing else.
 */
package com.torritix.upgraded.contract;

import android.content.Context;

import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.bean.LearningTypeBean;

/**
 * Description : 学考度类型 及 选择类型
 */
public interface LearningTypeContract {
    interface LearningTypeView{
        void getLearningTypeView(LearningTypeBean learningTypeBean);
        void choseLearningTypeView(boolean isSuccess);
    }
    interface LearningTypeModel{
        void getLearningTypeModel(Context context , String cateId, String corId, NetCallBack netCallBack);
        void choseLearningTypeModel(Context context, String cateId, String corId, NetCallBack netCallBack);
    }
    interface LearningTypePre{
        void getLearningTypePre(Context context, String cateId, String corId);
        void choseLearningTypePre(Context context, String cateId, String corId);
    }
}
