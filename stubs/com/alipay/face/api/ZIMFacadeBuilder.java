// Stand-in for the Alipay face verification SDK (ZIM, vendor AAR, not on Maven Central): no face service is connected, verify answers a failure code; only the members this app calls.
package com.alipay.face.api;

import android.app.Activity;

/**
 * Creates a {@link ZIMFacade} for an activity.
 */
public final class ZIMFacadeBuilder {

    private ZIMFacadeBuilder() {
    }

    public static ZIMFacade create(Activity activity) {
        return new ZIMFacade(activity);
    }
}
