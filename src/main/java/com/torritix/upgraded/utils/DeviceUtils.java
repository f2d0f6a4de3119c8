/*
 * Reads the device model and brand straight from android.os.Build, with nothing cached.
 */
package com.torritix.upgraded.utils;

import android.os.Build;

/**
 * Device facts sent with the login requests.
 */
public class DeviceUtils {

    /**
     * 设备型号, e.g. "MI 9".
     */
    public static String getPhoneModel() {
        return Build.MODEL;
    }

    /**
     * 设备品牌, e.g. "Xiaomi".
     */
    public static String getPhoneBrand() {
        return Build.BRAND;
    }
}
