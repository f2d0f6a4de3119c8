/*
 * Declares a subject lookup by sectionId with an int position. View receives only the
 * CourseSubjectBean, so the position is not passed back.
 */
package com.torritix.upgraded.contract;

import android.content.Context;

import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.bean.CourseSubjectBean;

public interface CourseSubjectContract {
    interface CourseSubjectView {
        void courseSubjectView(CourseSubjectBean courseSubjectBean);
    }

    interface CourseSubjectPre {
        void courseSubjectPre(Context context, String sectionId, int position);
    }

    interface CourseSubjectModel {
        void courseSubjectModel(Context context, String sectionId, int position, NetCallBack netCallBack);
    }
}
