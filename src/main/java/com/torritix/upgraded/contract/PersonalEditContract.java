/*
 * Declares two flows for personal data: submitting edited fields, and loading the stored details
 * into a PersonInfoDetailBean.
 */
package com.torritix.upgraded.contract;

import android.content.Context;

import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.bean.PersonInfoDetailBean;

public interface PersonalEditContract {

    interface PersonalPre {

        /**
         * The model's personalModel takes these same seven arguments in the same order, plus a
         * NetCallBack, so a reordering here means changing both.
         */
        void personalPre(Context context, String name, String sex, int num, String time, String address, int flag);

        void personalDetailPre(Context context);
    }

    interface PersonalModel {

        void personalModel(Context context, String name, String sex, int num, String time, String address, int flag, NetCallBack netCallBack);

        void personalDetailModel(Context context, NetCallBack netCallBack);
    }

    interface PersonalView {

        void personalView(boolean b);

        void personalDetailView(PersonInfoDetailBean personInfoDetailBean);
    }
}
