/*
 * Declares the phone-binding contract in three interfaces. Pre takes the user id, phone number and
 * validation code as Strings, Model takes them in the same order and appends a NetCallBack, and
 * View gets a LoginSuccessBean.
 */
package com.torritix.upgraded.contract;

import android.content.Context;

import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.bean.LoginSuccessBean;

public interface BindPhoneContract {
    interface BindPhoneView {
        void bindPhoneView(LoginSuccessBean loginSuccessBean);
    }

    interface BindPhonePre {
        void bindPhonePre(Context context, String userId, String phoneNum, String validateCode);
    }

    interface BindPhoneModel {
        void bindPhoneModel(Context context, String userId, String phoneNum, String validateCode, NetCallBack netCallBack);
    }
}
