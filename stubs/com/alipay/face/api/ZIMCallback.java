// Stand-in for the Alipay face verification SDK (ZIM, vendor AAR, not on Maven Central): no face service is connected, verify answers a failure code; only the members this app calls.
package com.alipay.face.api;

/**
 * Receives the verification result; returning true tells the SDK it was handled.
 */
public interface ZIMCallback {
    boolean response(ZIMResponse response);
}
