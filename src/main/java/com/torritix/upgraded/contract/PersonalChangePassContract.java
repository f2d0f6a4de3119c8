/*
 * Defines the three roles of a password change, which passes the old password, the new one and its
 * repeat as separate strings.
 */
package com.torritix.upgraded.contract;

import android.content.Context;

import com.torritix.upgraded.base.net.NetCallBack;

public interface PersonalChangePassContract {

    interface ChangePassPre {
        void changePassPre(Context context, String oldPassword, String newPassword, String repeatPassword);
    }

    interface ChangePassModel {
        void changePassModel(Context context, String oldPassword, String newPassword, String repeatPassword, NetCallBack netCallBack);
    }

    interface ChangePassView {
        /**
         * Receives only a boolean outcome of the change.
         */
        void changePassView(boolean success);
    }
}
