/*
 * Two schedule requests, each returning a MyScheduleBean through its own view method. The
 * timetable request takes only a Context, while the table detail request also takes cateId and
 * currDate strings. Each model method adds a NetCallBack to the matching presenter inputs.
 */
package com.torritix.upgraded.contract;

import android.content.Context;

import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.bean.MyScheduleBean;

/**
 * Description : 我的课表
 */
public interface MyScheduleContract {
    interface MyScheduleView{
        void timetableView(MyScheduleBean timetableBean);
        void tableDetailView(MyScheduleBean tableDetailBean);
    }
    interface MyScheduleModel{
        void timetableModel(Context context, NetCallBack netCallBack);
        void tableDetailModel(Context context, String cateId,String currDate, NetCallBack netCallBack);
    }
    interface MySchedulePre{
        void timetablePre(Context context);
        void tableDetailPre(Context context, String cateId,String currDate);
    }
}
