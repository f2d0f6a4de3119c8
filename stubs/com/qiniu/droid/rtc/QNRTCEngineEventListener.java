// Stand-in for the Qiniu RTC SDK, QNRTCEngine API before 4.x (vendor download, not on Maven Central): a room that never connects; only the members this app calls.
package com.qiniu.droid.rtc;

import com.qiniu.droid.rtc.model.QNAudioDevice;

import java.util.List;

/**
 * Engine callbacks. The stand-in engine only ever calls {@link #onError(int, String)}.
 */
public interface QNRTCEngineEventListener {

    void onRoomStateChanged(QNRoomState state);

    void onLocalPublished(List<QNTrackInfo> trackInfoList);

    void onRemotePublished(String remoteUserId, List<QNTrackInfo> trackInfoList);

    void onRemoteUnpublished(String remoteUserId, List<QNTrackInfo> trackInfoList);

    void onSubscribed(String remoteUserId, List<QNTrackInfo> trackInfoList);

    void onRemoteUserJoined(String remoteUserId, String userData);

    void onRemoteUserLeft(String remoteUserId);

    void onRemoteUserMuted(String remoteUserId, List<QNTrackInfo> trackInfoList);

    void onKickedOut(String userId);

    void onError(int errorCode, String description);

    void onMessageReceived(QNCustomMessage message);

    void onStatisticsUpdated(QNStatisticsReport report);

    void onAudioRouteChanged(QNAudioDevice device);

    void onCreateMergeJobSuccess(String mergeJobId);
}
