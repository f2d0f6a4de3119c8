/*
 * Declares syncing a device number for a student, with an isReplace string and coordinates, and
 * returns a SyncDeviceBean to the view.
 */
package com.torritix.upgraded.contract;

import android.content.Context;

import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.bean.SyncDeviceBean;

public interface SyncDeviceNoContract {

    interface SyncDeviceNoPre {

        /**
         * Unlike SubmitClockContract, this signature puts lat before lon.
         */
        void syncDeviceNoPre(Context context, String studentId, String deviceNo, String isReplace, String lat, String lon);
    }

    interface SyncDeviceNoModel {

        void syncDeviceNoModel(Context context, String studentId, String deviceNo, String isReplace, String lat, String lon, NetCallBack netCallBack);
    }

    interface SyncDeviceNoView {

        void syncDeviceNoView(SyncDeviceBean syncDeviceBean);
    }
}
