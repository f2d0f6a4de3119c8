// Stand-in for the Aliyun player SDK (com.aliyun.sdk.android:AliyunPlayer, vendor repository only, not on Maven Central): no renderer, nothing plays; only the members this app calls.
package com.aliyun.downloader;

import android.os.Handler;
import android.os.Looper;

import com.aliyun.player.bean.ErrorCode;
import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.source.VidAuth;

/**
 * A downloader with nothing behind it. {@link #prepare(VidAuth)} reports through the error
 * listener, on the main thread, that no downloader is available; nothing is ever downloaded, so
 * the prepared and completion listeners are never called.
 */
public class AliMediaDownloader {

    public interface OnPreparedListener {
        void onPrepared();
    }

    public interface OnErrorListener {
        void onError(ErrorInfo errorInfo);
    }

    public interface OnCompletionListener {
        void onCompletion();
    }

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Kept but never read here, whereas the real downloader writes its files under this directory.
     */
    private String saveDir;
    private DownloaderConfig config;
    private OnPreparedListener onPreparedListener;
    private OnErrorListener onErrorListener;
    private OnCompletionListener onCompletionListener;
    private boolean released;

    AliMediaDownloader() {
    }

    public void setSaveDir(String saveDir) {
        this.saveDir = saveDir;
    }

    public void setDownloaderConfig(DownloaderConfig config) {
        this.config = config;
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

    public void prepare(VidAuth vidAuth) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (!released && onErrorListener != null) {
                    ErrorInfo errorInfo = new ErrorInfo();
                    errorInfo.setCode(ErrorCode.ERROR_UNKNOWN);
                    errorInfo.setMsg("no downloader available");
                    onErrorListener.onError(errorInfo);
                }
            }
        });
    }

    /**
     * Empty here, where the real downloader begins fetching the prepared media into the save
     * directory; stop and delete are empty too, though the real ones halt the download and remove
     * its files.
     */
    public void start() {
    }

    public void stop() {
    }

    public void delete() {
    }

    /** Where the finished download lies; nothing is ever downloaded here, so there is none. */
    public String getFilePath() {
        return null;
    }

    public void release() {
        released = true;
        mainHandler.removeCallbacksAndMessages(null);
    }
}
