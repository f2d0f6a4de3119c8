/*
 * Declares a device-clearing call that needs only a Context; Model adds a NetCallBack, and View
 * receives a primitive boolean.
 */
package com.torritix.upgraded.contract;

import android.content.Context;

import com.torritix.upgraded.base.net.NetCallBack;

public interface ClearDeviceContract {
    interface ClearDeviceView {
        void clearDeviceView(boolean clear);
    }

    interface ClearDevicePre {
        void clearDevicePre(Context context);
    }

    interface ClearDeviceModel {
        void clearDeviceModel(Context context,  NetCallBack netCallBack);
    }
}
