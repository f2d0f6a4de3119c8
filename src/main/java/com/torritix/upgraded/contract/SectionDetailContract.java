/*
 * Declares loading a SectionDetailBean for a package title, a user and an activity.
 */
package com.torritix.upgraded.contract;

import android.content.Context;

import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.bean.SectionDetailBean;

public interface SectionDetailContract {

    interface SectionDetailPre {

        /**
         * isExamination is an int, not a boolean, so this signature does not restrict it to two
         * values.
         */
        void sectionDetailPre(Context context, String packageTitleId, String userId, String activityId, int isExamination);

    }

    interface SectionDetailModel {

        void sectionDetailModel(Context context, String packageTitleId, String userId, String activityId, int isExamination, NetCallBack netCallBack);

    }

    interface SectionDetailView {

        void sectionDetailView(SectionDetailBean sectionDetailBean);

    }
}
