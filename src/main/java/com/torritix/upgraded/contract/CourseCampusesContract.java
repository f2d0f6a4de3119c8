/*
 * Declares a campus-list request that carries an int isUpGrade. Pre and Model pass it as an int,
 * with Model adding a NetCallBack, and View receives a List of CourseCampuses.
 */
package com.torritix.upgraded.contract;

import android.content.Context;

import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.bean.CourseCampuses;

import java.util.List;

public interface CourseCampusesContract {
    interface CourseCampusesView {
        void courseCampusesView(List<CourseCampuses> courseCampusesBeans);
    }

    interface CourseCampusesPre {
        void courseCampusesPre(Context context, int isUpGrade);
    }

    interface CourseCampusesModel {
        void courseCampusesModel(Context context, int isUpGrade, NetCallBack netCallBack);
    }
}
