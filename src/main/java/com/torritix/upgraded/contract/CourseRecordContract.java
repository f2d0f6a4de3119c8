/*
 * Declares a paged course-record lookup in which both userId and page are ints. View gets the list
 * together with the page number, so it can tell which page arrived.
 */
package com.torritix.upgraded.contract;

import android.content.Context;

import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.bean.CourseRecordBean;

import java.util.List;

public interface CourseRecordContract {
    interface CourseRecordView {
        void courseRecordView(List<CourseRecordBean> commonBeans, int page);
    }

    interface CourseRecordPre {
        void courseRecordPre(Context context, int userId, int page, String type);
    }

    interface CourseRecordModel {
        void courseRecordModel(Context context, int userId, int page, String type, NetCallBack netCallBack);
    }
}
