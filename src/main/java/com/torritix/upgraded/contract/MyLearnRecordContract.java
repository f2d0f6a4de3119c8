/*
 * Roles for the user's own learn record list: the presenter needs only a Context, the model adds a
 * NetCallBack, and the view receives a list of MyLeanRecordBean.
 */
package com.torritix.upgraded.contract;

import android.content.Context;

import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.bean.MyLeanRecordBean;

import java.util.List;

/**
 * Description : 我的学习记录
 */
public interface MyLearnRecordContract {
    interface MyLearnRecordView{
        void myLearnRecordView(List<MyLeanRecordBean> myLeanRecordBeans);
    }

    interface MyLearnRecordModel{
        void myLearnRecordModel(Context context, NetCallBack netCallBack);
    }

    interface MyLearnRecordPre{
        void myLearnRecordPre(Context context);
    }
}
