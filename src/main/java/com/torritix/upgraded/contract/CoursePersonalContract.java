/*
 * Declares a personal-course request that carries an int isUpGrade, the same parameter shape as
 * the campus list. View receives a single CoursePersonalBean.
 */
package com.torritix.upgraded.contract;

import android.content.Context;

import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.bean.CoursePersonalBean;

public interface CoursePersonalContract {
    interface CoursePersonalView {
        void coursePersonalView(CoursePersonalBean courseCampusesBean);
    }

    interface CoursePersonalPre {
        void coursePersonalPre(Context context, int isUpGrade);
    }

    interface CoursePersonalModel {
        void coursePersonalModel(Context context, int isUpGrade, NetCallBack netCallBack);
    }
}
