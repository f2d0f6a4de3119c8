/*
 * Declares one request that needs only a Context, whose result reaches the view as a list of
 * StudyCoursesBean. Only the model takes the NetCallBack.
 */
package com.torritix.upgraded.contract;

import android.content.Context;

import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.bean.StudyCoursesBean;

import java.util.List;

public interface GetResourceCoursesContract {

    interface GetResourceCoursesModel{
        void getResourceCoursesModel(Context context, NetCallBack netCallBack);

    }
    interface GetResourceCoursesPre{
        void  getResourceCoursesPre(Context context);

    }
    interface GetResourceCoursesView{
        void  getResourceCoursesView(List<StudyCoursesBean> bean);
    }
}
