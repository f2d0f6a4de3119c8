/*
 * Learn record roles filtered by a cateId string and an int checked. Presenter and model share
 * those inputs, the model adding a NetCallBack, and the view takes one LearnRecordBean.
 */
package com.torritix.upgraded.contract;

import android.content.Context;

import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.bean.LearnRecordBean;

/**
 * Description : 学习记录
 */
public interface LearnRecordContract {
    interface LearnRecordView{
        void learnRecordView(LearnRecordBean learnRecordBean);
    }

    interface LearnRecordModel{
        void learnRecordModel(Context context , String cateId, int checked, NetCallBack netCallBack);
    }

    interface LearnRecordPre{
        void learnRecordPre(Context context, String cateId, int checked);
    }
}
