/*
 * Declares three course operations: listing all courses as a MyAllCourseBean, listing the selected
 * ones as a MyCourseSelectedBean, and adding a course by id with a boolean outcome. Each presenter
 * method has a model method with the same arguments plus a NetCallBack, and a view method for its
 * result.
 */
package com.torritix.upgraded.contract;

import android.content.Context;

import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.bean.MyAllCourseBean;
import com.torritix.upgraded.bean.MyCourseSelectedBean;

public interface SwitchCoursesContract {

    interface SwitchCoursesPre {

        void switchCoursesPre(Context context);

        void mySelectedCoursesPre(Context context);

        void addCoursesPre(Context context, String courseId);
    }

    interface SwitchCoursesModel {

        void switchCoursesModel(Context context, NetCallBack netCallBack);

        void mySelectedCoursesModel(Context context, NetCallBack netCallBack);

        void addCoursesModel(Context context, String courseId, NetCallBack netCallBack);
    }

    interface SwitchCoursesView {

        void switchCoursesView(MyAllCourseBean myAllCourseBean);

        void mySelectedCoursesView(MyCourseSelectedBean myCourseSelectedBean);

        void addCoursesView(boolean message);
    }
}
