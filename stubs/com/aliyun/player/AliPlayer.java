// Stand-in for the Aliyun player SDK (com.aliyun.sdk.android:AliyunPlayer, vendor repository only, not on Maven Central): no renderer or decoder; only the members this app calls.
package com.aliyun.player;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.SurfaceHolder;

import com.aliyun.player.bean.ErrorCode;
import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.nativeclass.PlayerConfig;
import com.aliyun.player.source.UrlSource;
import com.aliyun.player.source.VidAuth;

/**
 * A player with no decoder or renderer behind it. {@link #prepare()} reports through the error
 * listener, on the main thread, that no player is available, and nothing plays; after
 * {@link #setDecodes(boolean)} (the console's {@code play}: the phone's player takes the source)
 * it reports prepared instead and, once started, its position runs on with the clock from where
 * it was sought to. The duration is not known (0) and completion never comes.
 */
public class AliPlayer implements IPlayer {

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private PlayerConfig config = new PlayerConfig();
    private OnPreparedListener onPreparedListener;
    private OnErrorListener onErrorListener;
    private OnCompletionListener onCompletionListener;
    private boolean released;
    private static boolean decodes;
    private long position;
    private long startedAt = -1;

    AliPlayer() {
    }

    /**
     * The source is ignored here beyond resetting the position, whereas the real player takes it
     * as what prepare loads.
     */
    public void setDataSource(VidAuth vidAuth) {
        position = 0;
    }

    public void setDataSource(UrlSource urlSource) {
        position = 0;
    }

    public PlayerConfig getConfig() {
        return config;
    }

    public void setConfig(PlayerConfig config) {
        this.config = config;
    }

    /**
     * Ignores the holder, so nothing is drawn, whereas the real player renders video onto this
     * surface.
     */
    public void setDisplay(SurfaceHolder holder) {
    }

    public void setOnPreparedListener(OnPreparedListener listener) {
        this.onPreparedListener = listener;
    }

    public void setOnErrorListener(OnErrorListener listener) {
        this.onErrorListener = listener;
    }

    public void setOnCompletionListener(OnCompletionListener listener) {
        this.onCompletionListener = listener;
    }

    /** Whether later sources play (true) or report that no player is available (false). */
    public static void setDecodes(boolean on) {
        decodes = on;
    }

    public void prepare() {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (!released && decodes && onPreparedListener != null) {
                    onPreparedListener.onPrepared();
                } else if (!released && onErrorListener != null) {
                    ErrorInfo errorInfo = new ErrorInfo();
                    errorInfo.setCode(ErrorCode.ERROR_UNKNOWN);
                    errorInfo.setMsg("no player available");
                    onErrorListener.onError(errorInfo);
                }
            }
        });
    }

    public void start() {
        if (startedAt < 0) {
            startedAt = SystemClock.uptimeMillis();
        }
    }

    public void pause() {
        position = getCurrentPosition();
        startedAt = -1;
    }

    public void stop() {
        pause();
    }

    public void seekTo(long position) {
        this.position = position;
        if (startedAt >= 0) {
            startedAt = SystemClock.uptimeMillis();
        }
    }

    /**
     * Always 0 here, whereas the real player gives the media's length in milliseconds once
     * prepared.
     */
    public long getDuration() {
        return 0;
    }

    public long getCurrentPosition() {
        return startedAt < 0 ? position : position + SystemClock.uptimeMillis() - startedAt;
    }

    public void release() {
        released = true;
        mainHandler.removeCallbacksAndMessages(null);
    }
}
