/*
 * Lesson type roles selected by an int type. Presenter and model share the Context and type, the
 * model adding a NetCallBack, and the view takes a LessonTypesBean list.
 */
package com.torritix.upgraded.contract;

import android.content.Context;

import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.bean.LessonTypesBean;

import java.util.List;

/**
 * Description : 视频类型
 */
public interface LessonTypesContract {
    interface LessonTypesView {
        void lessonTypesView(List<LessonTypesBean> lessonTypesBeans);
    }

    interface LessonTypesModel {
        void lessonTypesModel(Context context, int type, NetCallBack netCallBack);
    }

    interface LessonTypesPre {
        void lessonTypesPre(Context context, int type);
    }
}
