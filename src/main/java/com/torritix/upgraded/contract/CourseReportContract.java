/*
 * Declares two report requests. One returns an overall StudyReportBean and needs only a Context;
 * the other returns a StudyReportClassBean chosen by a type String. Each Model method adds a
 * NetCallBack.
 */
package com.torritix.upgraded.contract;

import android.content.Context;

import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.bean.StudyReportBean;
import com.torritix.upgraded.bean.StudyReportClassBean;

public interface CourseReportContract {
    interface CourseReportView {
        void courseReportView(StudyReportBean studyReportBean);
        void courseReportClassView(StudyReportClassBean studyReportClassBean);
    }

    interface CourseReportPre {
        void courseReportPre(Context context);
        void courseReportClassPre(Context context, String type);
    }

    interface CourseReportModel {
        void courseReportModel(Context context, NetCallBack netCallBack);
        void courseReportClassModel(Context context, String type, NetCallBack netCallBack);
    }
}
