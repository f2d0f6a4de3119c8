/*
 * Declares two requests, exercise loading and paper posting, each with its own View, Pre and Model
 * method. Params and headers travel as raw HashMaps, so their key and value types are not checked
 * at compile time.
 */
package com.torritix.upgraded.contract;

import android.content.Context;

import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.bean.ChapterExercisesBean;
import com.torritix.upgraded.bean.PaperPostBean;

import java.util.HashMap;

public interface ChapterExercisesContract {
    interface ChapterExercisesView {
        void exercisesView(ChapterExercisesBean bean);
        void paperPostView(PaperPostBean bean);
    }

    interface ChapterExercisesPre {
        void exercisesPre(Context context, HashMap params, HashMap headers, String chapterId, long currentTime, String subLessonId);
        /**
         * Has the same shape as exercisesPre but takes a paperNo in place of the chapter and
         * sub-lesson ids. Each Model counterpart keeps the order and adds a trailing NetCallBack.
         */
        void paperPostPre(Context context, HashMap params, HashMap headers, String paperNo,long currentTime);
    }

    interface ChapterExercisesModel {
        void exercisesModel(Context context, HashMap params, HashMap headers, String chapterId, long currentTime, String subLessonType, NetCallBack netCallBack);
        void paperPostModel(Context context, HashMap params, HashMap headers, String paperNo,long currentTime, NetCallBack netCallBack);
    }
}
