/*
 * Declares a temperature check whose Pre takes a user id and an operator String. View gets a boxed
 * Boolean, so null can arrive as well as true or false.
 */
package com.torritix.upgraded.contract;

import android.content.Context;

import com.torritix.upgraded.base.net.NetCallBack;

public interface CheckTemperatureContract {
    interface CheckTemperatureView {
        void checkTemperatureView(Boolean success);
    }

    interface CheckTemperaturePre {
        void checkTemperaturePre(Context context,  String userId, String operator);
    }

    interface CheckTemperatureModel {
        void checkTemperatureModel(Context context, String email, String password,  NetCallBack netCallBack);
    }
}
