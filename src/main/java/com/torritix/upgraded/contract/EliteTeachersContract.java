/*
 * Declares one token-authenticated request that returns a list of EliteTeacherBean to the view.
 * The model adds a NetCallBack to the presenter's Context and token arguments.
 */
package com.torritix.upgraded.contract;

import android.content.Context;

import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.bean.EliteTeacherBean;

import java.util.List;

public interface EliteTeachersContract {

    interface EliteTeachersModel {
        void eliteTeachersModel(Context context, String token, NetCallBack netCallBack);
    }

    interface EliteTeachersPre {
        void eliteTeachersPre(Context context, String token);
    }

    interface EliteTeachersView {
        void eliteTeachersView(List<EliteTeacherBean> bean);
    }

}
