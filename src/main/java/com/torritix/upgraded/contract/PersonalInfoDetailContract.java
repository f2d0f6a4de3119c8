/*
 * Declares a read of registration data, delivered as a GetRegistrationBean, and a write that
 * submits a whole CompleteInfoBean.
 */
package com.torritix.upgraded.contract;

import android.content.Context;

import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.bean.CompleteInfoBean;
import com.torritix.upgraded.bean.GetRegistrationBean;

public interface PersonalInfoDetailContract {

    interface PersonalInfoDetailPre {

        void personalInfoDetailPre(Context context);

        /**
         * Takes the completed form as one CompleteInfoBean rather than as separate fields.
         */
        void completeInfoPre(Context context, CompleteInfoBean completeInfoBean);
    }

    interface PersonalInfoDetailModel {

        void personalInfoDetailModel(Context context, NetCallBack netCallBack);

        void completeInfoModel(Context context, CompleteInfoBean completeInfoBean, NetCallBack netCallBack);
    }

    interface PersonalInfoDetailView {
        void personalInfoDetailView(GetRegistrationBean getRegistrationBean);


        /**
         * Despite the parameter name, the view receives a String, not an Android Context.
         */
        void completeInfoView(String context);
    }
}
