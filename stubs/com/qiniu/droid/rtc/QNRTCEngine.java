// Stand-in for the Qiniu RTC SDK, QNRTCEngine API before 4.x (vendor download, not on Maven Central): a room that never connects; only the members this app calls.
package com.qiniu.droid.rtc;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.List;

/**
 * An engine with no RTC service behind it: capture and publishing do nothing, and
 * {@link #joinRoom(String)} never connects; it reports an error code through
 * {@link QNRTCEngineEventListener#onError(int, String)} on the main thread instead.
 */
public class QNRTCEngine {

    /**
     * Error code of this stand-in: no RTC service on this host.
     */
    private static final int ERROR_NO_SERVICE = -1;

    private final QNRTCEngineEventListener listener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private boolean destroyed;

    private QNRTCEngine(QNRTCEngineEventListener listener) {
        this.listener = listener;
    }

    public static QNRTCEngine createEngine(Context context, QNRTCSetting setting, QNRTCEngineEventListener listener) {
        return new QNRTCEngine(listener);
    }

    public QNTrackInfoBuilder createTrackInfoBuilder() {
        return new QNTrackInfoBuilder();
    }

    public void startCapture() {
    }

    public void stopCapture() {
    }

    /**
     * The SDK would connect with this token and report room states; here a destroy before the
     * posted error runs drops that error.
     */
    public void joinRoom(String roomToken) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (!destroyed && listener != null) {
                    listener.onError(ERROR_NO_SERVICE, "no RTC service available");
                }
            }
        });
    }

    public void publishTracks(List<QNTrackInfo> trackInfoList) {
    }

    public void destroy() {
        destroyed = true;
        mainHandler.removeCallbacksAndMessages(null);
    }
}
