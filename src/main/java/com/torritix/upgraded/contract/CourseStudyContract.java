/*
 * Declares a learning-course list request that takes an int type and a String userId. Model
 * appends a NetCallBack, and View receives a List of MyLearningCourseBean.
 */
package com.torritix.upgraded.contract;

import android.content.Context;

import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.bean.MyLearningCourseBean;

import java.util.List;

public interface CourseStudyContract {
    interface CourseStudyView {
        void courseStudyView(List<MyLearningCourseBean> courseStudyBean);
    }

    interface CourseStudyPre {
        void courseStudyPre(Context context, int type, String userId);
    }

    interface CourseStudyModel {
        void courseStudyModel(Context context, int type, String userId, NetCallBack netCallBack);
    }
}
