// Stand-in for the Qiniu RTC SDK, QNRTCEngine API before 4.x (vendor download, not on Maven Central): a room that never connects; only the members this app calls.
package com.qiniu.droid.rtc;

/**
 * Engine settings; the setters chain. The stand-in engine only keeps them.
 */
public class QNRTCSetting {

    /**
     * Which camera the engine would capture from.
     */
    public enum CAMERA_FACING_ID {
        FRONT
    }

    private CAMERA_FACING_ID cameraID;
    private boolean hwCodecEnabled;
    private boolean maintainResolution;
    private int videoBitrate;
    private boolean lowAudioSampleRateEnabled;
    private boolean aec3Enabled;
    private QNVideoFormat videoEncodeFormat;
    private QNVideoFormat videoPreviewFormat;

    /**
     * In the SDK these values shape capture and encoding, such as the camera used, the bitrate and
     * the frame sizes.
     */
    public QNRTCSetting setCameraID(CAMERA_FACING_ID cameraID) {
        this.cameraID = cameraID;
        return this;
    }

    public QNRTCSetting setHWCodecEnabled(boolean hwCodecEnabled) {
        this.hwCodecEnabled = hwCodecEnabled;
        return this;
    }

    public QNRTCSetting setMaintainResolution(boolean maintainResolution) {
        this.maintainResolution = maintainResolution;
        return this;
    }

    public QNRTCSetting setVideoBitrate(int videoBitrate) {
        this.videoBitrate = videoBitrate;
        return this;
    }

    public QNRTCSetting setLowAudioSampleRateEnabled(boolean lowAudioSampleRateEnabled) {
        this.lowAudioSampleRateEnabled = lowAudioSampleRateEnabled;
        return this;
    }

    public QNRTCSetting setAEC3Enabled(boolean aec3Enabled) {
        this.aec3Enabled = aec3Enabled;
        return this;
    }

    public QNRTCSetting setVideoEncodeFormat(QNVideoFormat videoEncodeFormat) {
        this.videoEncodeFormat = videoEncodeFormat;
        return this;
    }

    public QNRTCSetting setVideoPreviewFormat(QNVideoFormat videoPreviewFormat) {
        this.videoPreviewFormat = videoPreviewFormat;
        return this;
    }
}
