/*
 * Paper list roles filtered by keyword and timePur strings and an int isSort. Presenter and model
 * share those inputs, the model adding a NetCallBack, and the view gets one PaperListBean.
 */
package com.torritix.upgraded.contract;

import android.content.Context;

import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.bean.PaperListBean;

/**
 * Description : 试卷
 */
public interface PaperListContract {
    interface PaperListView{
        void paperListView(PaperListBean paperListBean);
    }

    interface PaperListModel{
        void paperListModel( Context context, String keyword, String timePur, int isSort ,NetCallBack netCallBack);
    }

    interface PaperListPre{
        void paperListPre( Context context, String keyword, String timePur, int isSort);
    }
}
