// Stand-in for the Alipay face verification SDK (ZIM, vendor AAR, not on Maven Central): no face service is connected, verify answers a failure code; only the members this app calls.
package com.alipay.face.api;

/**
 * Verification result; the app treats code 1000 as a pass.
 */
public class ZIMResponse {

    public int code;
}
