/*
 * Course class roles filtered by two ints, checkedType and grade. Presenter and model share those
 * inputs, the model adding a NetCallBack, and the view receives a CourseClassesBean list.
 */
package com.torritix.upgraded.contract;

import android.content.Context;

import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.bean.CourseClassesBean;

import java.util.List;

/**
 * Description : 已选班级
 */
public interface MyCourseClassesContract {
    interface MyCourseClassesView{
        void myCourseClassesView(List<CourseClassesBean> courseClassesBeans);
    }

    interface MyCourseClassesModel{
        void myCourseClassesModel(Context context , int checkedType ,int grade ,NetCallBack netCallBack);
    }

    interface MyCourseClassesPre{
        void myCourseClassesPre(Context context, int checkedType, int grade);
    }
}
