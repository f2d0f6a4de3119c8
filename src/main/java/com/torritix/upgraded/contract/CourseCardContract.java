/*
 * Declares a course-card lookup by userId and sectionId. View receives the CourseCardBean together
 * with a sectionId String, and Model adds a NetCallBack.
 */
package com.torritix.upgraded.contract;

import android.content.Context;

import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.bean.CourseCardBean;

public interface CourseCardContract {
    interface CourseCardView {
        void courseCardView(CourseCardBean courseCardBean, String sectionId);
    }

    interface CourseCardPre {
        void courseCardPre(Context context, String userId, String sectionId);
    }

    interface CourseCardModel {
        void courseCardModel(Context context, String userId, String sectionId, NetCallBack netCallBack);
    }
}
