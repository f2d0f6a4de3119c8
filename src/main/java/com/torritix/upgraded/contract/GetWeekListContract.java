/*
 * Week list roles keyed by a currDate string. Unlike most contracts here, the view receives one
 * WeekListBean rather than a list, and the model is the only role that takes a NetCallBack.
 */
package com.torritix.upgraded.contract;

import android.content.Context;

import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.bean.WeekListBean;

/**
 * Description : 课表周列表
 */
public interface GetWeekListContract {
    interface GetWeekListView{
        void getWeekListView(WeekListBean weekListBean);
    }
    interface GetWeekListModel{
        void getWeekListModel(Context context , String currDate, NetCallBack netCallBack);
    }
    interface GetWeekListPre{
        void getWeekListPre(Context context, String currDate);
    }
}
