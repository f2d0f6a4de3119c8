// Stand-in for the Aliyun player SDK (com.aliyun.sdk.android:AliyunPlayer, vendor repository only, not on Maven Central): no renderer, nothing plays; only the members this app calls.
package com.aliyun.player;

import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceHolder;

import com.aliyun.player.bean.ErrorCode;
import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.nativeclass.PlayerConfig;
import com.aliyun.player.source.UrlSource;
import com.aliyun.player.source.VidAuth;

/**
 * A player with no decoder or renderer behind it. {@link #prepare()} reports through the error
 * listener, on the main thread, that no player is available; nothing ever plays, so the prepared
 * and completion listeners are never called and position and duration stay 0.
 */
public class AliPlayer implements IPlayer {

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private PlayerConfig config = new PlayerConfig();
    private OnPreparedListener onPreparedListener;
    private OnErrorListener onErrorListener;
    private OnCompletionListener onCompletionListener;
    private boolean released;

    AliPlayer() {
    }

    public void setDataSource(VidAuth vidAuth) {
    }

    public void setDataSource(UrlSource urlSource) {
    }

    public PlayerConfig getConfig() {
        return config;
    }

    public void setConfig(PlayerConfig config) {
        this.config = config;
    }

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

    public void prepare() {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (!released && onErrorListener != null) {
                    ErrorInfo errorInfo = new ErrorInfo();
                    errorInfo.setCode(ErrorCode.ERROR_UNKNOWN);
                    errorInfo.setMsg("no player available");
                    onErrorListener.onError(errorInfo);
                }
            }
        });
    }

    public void start() {
    }

    public void pause() {
    }

    public void stop() {
    }

    public void seekTo(long position) {
    }

    public long getDuration() {
        return 0;
    }

    public long getCurrentPosition() {
        return 0;
    }

    public void release() {
        released = true;
        mainHandler.removeCallbacksAndMessages(null);
    }
}
