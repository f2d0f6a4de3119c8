/*
 * Declares a course commit using an int paperId, an int type and a String userId. Model takes the
 * same three before a NetCallBack, and View receives a CourseResultBean.
 */
package com.torritix.upgraded.contract;

import android.content.Context;

import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.bean.CourseResultBean;

public interface CourseCommitContract {
    interface CourseCommitView {
        void courseCommitView(CourseResultBean courseResultBean);
    }

    interface CourseCommitPre {
        void courseCommitPre(Context context, int paperId, int type, String userId);
    }

    interface CourseCommitModel {
        void courseCommitModel(Context context, int paperId, int type, String userId, NetCallBack netCallBack);
    }
}
