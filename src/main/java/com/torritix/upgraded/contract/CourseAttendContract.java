/*
 * Declares an attendance lookup for one sectionId. Model adds a NetCallBack, and View receives a
 * List of CourseAttendBean rather than one bean, so it must cope with an empty list.
 */
package com.torritix.upgraded.contract;

import android.content.Context;

import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.bean.CourseAttendBean;

import java.util.List;

public interface CourseAttendContract {
    interface CourseAttendView {
        void courseAttendView(List<CourseAttendBean> courseAttendBeans);
    }

    interface CourseAttendPre {
        void courseAttendPre(Context context, String sectionId);
    }

    interface CourseAttendModel {
        void courseAttendModel(Context context, String sectionId, NetCallBack netCallBack);
    }
}
