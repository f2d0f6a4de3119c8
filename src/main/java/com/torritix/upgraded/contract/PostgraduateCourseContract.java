/*
 * Declares a paged query whose result reaches the view as a List of ResearchClassBean.
 */
package com.torritix.upgraded.contract;

import android.content.Context;

import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.bean.ResearchClassBean;

import java.util.List;

/**
 * Function : 研究生-我的课程
 */
public interface PostgraduateCourseContract {

    interface PostgraduateCoursePre {

        /**
         * page, cycle and type are plain ints that match the model's parameters in the same order,
         * with a NetCallBack added after them.
         */
        void postgraduateCoursePre(Context context, int page, int cycle, int type);
    }

    interface PostgraduateCourseModel {

        void postgraduateCourseModel(Context context, int page, int cycle, int type, NetCallBack netCallBack);
    }

    interface PostgraduateCourseView {

        void postgraduateCourseView(List<ResearchClassBean> s);
    }
}
