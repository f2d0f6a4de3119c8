/*
 * Declares loading lesson types by an int location and a subject id.
 */
package com.torritix.upgraded.contract;

import android.content.Context;

import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.bean.SubLessonTypesBean;

import java.util.List;

public interface SubLessonTypesContract {

    interface SubLessonTypesPre {

        void subLessonTypesPre(Context context, int location, String subjectId);
    }

    interface SubLessonTypesModel {

        void subLessonTypesModel(Context context, int location, String subjectId, NetCallBack netCallBack);
    }

    interface SubLessonTypesView {

        /**
         * The view receives a list of lists of DataBean, so results arrive already grouped.
         */
        void subLessonTypesView(List<List<SubLessonTypesBean.DataBean>> beans);
    }
}
