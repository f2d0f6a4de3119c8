/*
 * Declares registration with five string fields and a Boolean outcome for the view.
 */
package com.torritix.upgraded.contract;

import android.content.Context;

import com.torritix.upgraded.base.net.NetCallBack;

/**
 * Function : 注册契约
 */
public interface RegisterContract {

    interface RegisterPre {
        /**
         * confirmPassword comes after smsCode here, not next to password, and the model keeps that
         * order.
         */
        void registerPre(Context context, String phone, String password, String smsCode, String confirmPassword, String inviteCode);
    }

    interface RegisterModel {
        void registerModel(Context context, String phone, String password, String smsCode, String confirmPassword, String inviteCode, NetCallBack netCallBack);
    }

    interface RegisterView {
        void registerView(Boolean message);
    }
}
