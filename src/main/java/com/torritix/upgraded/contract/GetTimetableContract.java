/*
 * Timetable contracts: presenter and model share a Context, a type string and start and end dates
 * given as strings (startDate, endData), with the model adding a NetCallBack, and the view accepts
 * a GetTimetableBean list.
 */
package com.torritix.upgraded.contract;

import android.content.Context;

import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.bean.GetTimetableBean;

import java.util.List;

/**
 * Description : 课程表
 */
public interface GetTimetableContract {
    interface GetTimetableView{
        void getTimetableView(List<GetTimetableBean> getTimetableBeans);
    }

    interface GetTimetableModel{
        void getTimetableModel(Context context , String type, String startDate, String endData, NetCallBack netCallBack);
    }

    interface GetTimetablePre{
        void getTimetablePre(Context context , String type, String startDate, String endData);
    }
}
