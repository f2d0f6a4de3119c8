/*
 * Declares one request that takes no arguments, whose result reaches the view as a list of
 * GetCurrentCourseBean rather than a single bean. Only the model takes the NetCallBack.
 */
package com.torritix.upgraded.contract;

import android.content.Context;

import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.bean.GetCurrentCourseBean;

import java.util.List;

public interface GetCurrentCourseContract {

    interface GetCurrentCourseModel{
        void getCurrentCourseModel(Context context, NetCallBack netCallBack);

    }
    interface GetCurrentCoursePre{
        void  getCurrentCoursePre(Context context);

    }
    interface GetCurrentCourseView{
        void  getCurrentCourseView(List<GetCurrentCourseBean> bean);
    }
}
