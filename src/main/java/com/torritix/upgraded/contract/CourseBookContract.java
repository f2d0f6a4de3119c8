/*
 * Declares a course-book request that takes only a Context; Model adds a NetCallBack, and View
 * receives a MyBookBean.
 */
package com.torritix.upgraded.contract;

import android.content.Context;

import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.bean.MyBookBean;

public interface CourseBookContract {
    interface CourseBookView {
        void courseBookView(MyBookBean courseBookBean);
    }

    interface CourseBookPre {
        void courseBookPre(Context context);
    }

    interface CourseBookModel {
        void courseBookModel(Context context, NetCallBack netCallBack);
    }
}
