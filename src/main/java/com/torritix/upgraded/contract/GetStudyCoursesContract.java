/*
 * Declares the view, model and presenter roles for the study course list: the presenter method
 * takes only a Context, the model method adds a NetCallBack, and the view accepts a list of
 * StudyCoursesBean.
 */
package com.torritix.upgraded.contract;

import android.content.Context;

import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.bean.StudyCoursesBean;

import java.util.List;

/**
 * Description : 学习选课
 */
public interface GetStudyCoursesContract {
    interface GetStudyCoursesView{
        void getStudyCoursesView(List<StudyCoursesBean> studyCoursesBeans);
    }
    interface GetStudyCoursesModel{
        void getStudyCoursesModel(Context context , NetCallBack netCallBack);
    }
    interface GetStudyCoursesPre{
        void getStudyCoursesPre(Context context);
    }
}
