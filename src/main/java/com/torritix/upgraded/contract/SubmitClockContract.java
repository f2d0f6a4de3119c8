/*
 * Declares submitting a check-in for a student and a seat, with a checking type and coordinates,
 * and returns a Boolean outcome to the view.
 */
package com.torritix.upgraded.contract;

import android.content.Context;

import com.torritix.upgraded.base.net.NetCallBack;

public interface SubmitClockContract {

    interface SubmitClockPre {

        /**
         * longitude comes before latitude, and both are strings.
         */
        void submitClockPre(Context context, String studentId, String seatId, String checkingType, String longitude, String latitude);
    }

    interface SubmitClockModel {

        void submitClockModel(Context context, String studentId, String seatId, String checkingType, String longitude, String latitude, NetCallBack netCallBack);
    }

    interface SubmitClockView {

        void submitClockView(Boolean message);
    }
}
