// Stand-in for the Baidu location SDK (com.baidu.lbsyun:BaiduMapSDK_Location, not on Maven Central): no location service on this host; only the members this app calls.
package com.baidu.location;

/**
 * Baidu location client; the app only records that the privacy agreement was accepted.
 */
public class LocationClient {

    /**
     * Empty here, whereas the Baidu SDK keeps this consent and requires it before a LocationClient
     * is created.
     */
    public static void setAgreePrivacy(boolean agree) {
    }
}
