/*
 * Declares a sub-lesson detail lookup by subLessonId. Pre and Model take the same id, with Model
 * adding a NetCallBack, and View receives a SubLessonDetailTypeBean.
 */
package com.torritix.upgraded.contract;

import android.content.Context;

import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.bean.SubLessonDetailTypeBean;

public interface CourseStudyDetailContract {
    interface CourseStudyDetailView {
        void courseStudyDetailView(SubLessonDetailTypeBean subLessonDetailTypeBea);

    }

    interface CourseStudyDetailPre {
        void courseStudyDetailPre(Context context, String subLessonId);

    }

    interface CourseStudyDetailModel {
        void courseStudyDetailModel(Context context, String subLessonId, NetCallBack netCallBack);

    }
}
