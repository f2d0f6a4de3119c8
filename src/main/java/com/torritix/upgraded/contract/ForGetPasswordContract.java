package com.torritix.upgraded.contract;

import android.content.Context;

import com.torritix.upgraded.base.net.NetCallBack;

/**
 * Contract for resetting a password by country code and phone number.
 */
public interface ForGetPasswordContract {


    interface ForGetPasswordModel {
        /**
         * check_token and type follow password. All arguments are Strings, so their order must
         * match between model and presenter.
         */
        void forGetPasswordModel(Context context, String countryCode, String phone, String password,String check_token,String type, NetCallBack netCallBack);

    }

    interface ForGetPasswordPre {
        void  forGetPasswordPre(Context context, String countryCode, String phone, String password,String check_token,String type);

    }

    interface ForGetPasswordView {
        /**
         * Receives a boxed Boolean.
         */
        void  forGetPasswordView(Boolean aBoolean);
    }

}
