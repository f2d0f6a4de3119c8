package com.torritix.upgraded.contract;

import android.content.Context;

import com.torritix.upgraded.base.net.NetCallBack;

/**
 * Contract for resetting a password by country code and phone number.
 */
public interface ForGetPasswordContract {


    interface ForGetPasswordModel {
        /**
         * captchaToken and confirmPassword follow password. All arguments are Strings, so their
         * order must match between model and presenter.
         */
        void forGetPasswordModel(Context context, String phone, String smsTicket, String password,String captchaToken,String confirmPassword, NetCallBack netCallBack);

    }

    interface ForGetPasswordPre {
        void  forGetPasswordPre(Context context, String phone, String smsTicket, String password,String captchaToken,String confirmPassword);

    }

    interface ForGetPasswordView {
        /**
         * Receives a boxed Boolean.
         */
        void  forGetPasswordView(Boolean aBoolean);
    }

}
