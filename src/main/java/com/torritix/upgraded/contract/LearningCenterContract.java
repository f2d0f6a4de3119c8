/*
 * Learning center roles covering three independent requests. The latent study line and study line
 * requests both take an int checkedType and a cateId string, while the top menu request takes only
 * a Context. Each presenter method mirrors a model method with a NetCallBack added, and each
 * result has its own view method: a LatentStudyBean, a StudyLineBean or a MenuTopBean list.
 */
package com.torritix.upgraded.contract;

import android.content.Context;

import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.bean.LatentStudyBean;
import com.torritix.upgraded.bean.MenuTopBean;
import com.torritix.upgraded.bean.StudyLineBean;

import java.util.List;

/**
 * Description : 学习中心
 */
public interface LearningCenterContract {
    interface LearningCenterView{
        void latentStudyLineView(LatentStudyBean latentStudyBean);
        void learningStudyLineView(StudyLineBean studyLineBean);
        void learningTopView(List<MenuTopBean> menuTopBeans);
    }

    interface LearningCenterModel{
        void latentStudyLineModel(Context context, int checkedType, String cateId,NetCallBack netCallBack);
        void learningStudyModel(Context context, int checkedType, String cateId,NetCallBack netCallBack);
        void learningTopModel(Context context, NetCallBack netCallBack);
    }

    interface LearningCenterPre{
        void latentStudyLinePre(Context context, int checkedType, String cateId);
        void learningStudyPre(Context context, int checkedType, String cateId);
        void learningTopPre(Context context);
    }
}
