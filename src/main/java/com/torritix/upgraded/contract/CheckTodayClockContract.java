/*
 * Declares a today-clock check that needs only a Context. Model adds a NetCallBack, and View
 * receives a boxed Boolean that may also be null.
 */
package com.torritix.upgraded.contract;

import android.content.Context;

import com.torritix.upgraded.base.net.NetCallBack;

public interface CheckTodayClockContract {
    interface CheckTodayClockView {
        void checkTodayClockView(Boolean success);
    }

    interface CheckTodayClockPre {
        void checkTodayClockPre(Context context);
    }

    interface CheckTodayClockModel {
        void checkTodayClockModel(Context context,  NetCallBack netCallBack);
    }
}
