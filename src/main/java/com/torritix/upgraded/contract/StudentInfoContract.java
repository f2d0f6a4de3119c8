/*
 * Declares loading a StudentInfoBean with only a Context as input, so no student id passes through
 * these signatures.
 */
package com.torritix.upgraded.contract;

import android.content.Context;

import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.bean.StudentInfoBean;

public interface StudentInfoContract {

    interface StudentInfoPre {

        void studentInfoPre(Context context);
    }

    interface StudentInfoModel {

        void studentInfoModel(Context context, NetCallBack netCallBack);
    }

    interface StudentInfoView {

        void studentInfoView(StudentInfoBean studentInfoBean);
    }
}
