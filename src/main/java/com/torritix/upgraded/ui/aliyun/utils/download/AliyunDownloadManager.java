/*
 * Runs downloads in two passes, and each pass builds its own downloader through newDownloader.
 * prepareDownload only checks that the video can be fetched, then offers one default-quality
 * entry. startDownload stores that entry, prepares again, starts the download and records every
 * status change in DatabaseManager before it tells the listeners. The directory and config must be
 * set before either pass, because each new downloader reads them when it is built. Each downloader
 * is released once it finishes or fails.
 */
package com.torritix.upgraded.ui.aliyun.utils.download;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.aliyun.downloader.AliDownloaderFactory;
import com.aliyun.downloader.AliMediaDownloader;
import com.aliyun.downloader.DownloaderConfig;
import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.source.VidAuth;
import com.torritix.upgraded.ui.aliyun.download.GlobalPlayerConfig;
import com.torritix.upgraded.ui.aliyun.utils.database.DatabaseManager;
import com.torritix.upgraded.ui.aliyun.utils.database.LoadDbDatasListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Prepares and runs VOD downloads with the Aliyun downloader, keeps their records in
 * DatabaseManager and reports every step to the registered listeners on the main thread.
 * DatabaseManager.createDataBase must have run first.
 */
public class AliyunDownloadManager {

    private static AliyunDownloadManager instance;

    /**
     * This holds the application context, because the singleton outlives the screens that create
     * it.
     */
    private final Context context;
    /**
     * Posts database results back to the main thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<AliyunDownloadInfoListener> listeners = new ArrayList<>();
    private String downloadDir;
    private DownloaderConfig downloaderConfig;
    /**
     * startDownload falls back to this auth when an entry has none. Entries rebuilt by
     * DatabaseManager.selectAll never have one.
     */
    private VidAuth mVidAuth;

    private AliyunDownloadManager(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * Only the first call's context is used; later calls return the existing instance.
     */
    public static AliyunDownloadManager getInstance(Context context) {
        if (instance == null) {
            instance = new AliyunDownloadManager(context);
        }
        return instance;
    }

    public void setDownloadDir(String downloadDir) {
        this.downloadDir = downloadDir;
    }

    public void setDownloaderConfig(DownloaderConfig config) {
        this.downloaderConfig = config;
    }

    /**
     * The play auth of the video to download next.
     */
    public void setmVidAuth(VidAuth vidAuth) {
        this.mVidAuth = vidAuth;
    }

    public void addDownloadInfoListener(AliyunDownloadInfoListener listener) {
        // Null and already registered listeners are ignored, so a listener added twice is called
        // once per event.
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeDownloadInfoListener(AliyunDownloadInfoListener listener) {
        listeners.remove(listener);
    }

    /**
     * Reads the stored download records on a background thread.
     */
    public void findDatasByDb(final LoadDbDatasListener listener) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The query runs on this worker thread, and only the delivery of the list is
                // posted to the main thread.
                final List<AliyunDownloadMediaInfo> infos = DatabaseManager.getInstance().selectAll();
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (listener != null) {
                            listener.onLoadSuccess(infos);
                        }
                    }
                });
            }
        }).start();
    }

    /**
     * Asks the service what can be downloaded for the video and reports it through onPrepared, or
     * the failure through onError. The video is the current one (GlobalPlayerConfig.mVid); the
     * downloader reports no track list, so the source's default quality ("") is offered.
     */
    public void prepareDownload(final VidAuth vidAuth) {
        // The entry is built before the downloader, so both callbacks report the same object.
        final AliyunDownloadMediaInfo info = newInfo(vidAuth);
        final AliMediaDownloader downloader = newDownloader();
        downloader.setOnPreparedListener(new AliMediaDownloader.OnPreparedListener() {
            @Override
            public void onPrepared() {
                // The downloader is used only for this check, so it is released on either outcome.
                downloader.release();
                List<AliyunDownloadMediaInfo> infos = new ArrayList<>();
                infos.add(info);
                // Iterating a copy lets a listener add or remove listeners while it is being
                // called.
                for (AliyunDownloadInfoListener listener : new ArrayList<>(listeners)) {
                    listener.onPrepared(infos);
                }
            }
        });
        downloader.setOnErrorListener(new AliMediaDownloader.OnErrorListener() {
            @Override
            public void onError(ErrorInfo errorInfo) {
                downloader.release();
                notifyError(info, errorInfo);
            }
        });
        // Preparing is asynchronous, and the result arrives through exactly one of the two
        // listeners set above.
        downloader.prepare(vidAuth);
    }

    /**
     * Downloads the prepared entry: it is stored (onAdd for a new one), started once the
     * downloader is ready (onStart), and marked complete (onCompletion) or failed (onError).
     */
    public void startDownload(final AliyunDownloadMediaInfo info) {
        final DatabaseManager db = DatabaseManager.getInstance();
        // contains uses equals on vid and quality, so an entry that is already stored does not
        // fire onAdd again. For example, retrying a failed download of vid "a" with quality ""
        // only updates its row.
        boolean isNew = !db.selectAll().contains(info);
        // The record is saved before the downloader exists, so it is stored even if this prepare
        // fails.
        info.setStatus(AliyunDownloadMediaInfo.STATUS_PREPARED);
        db.save(info);
        if (isNew) {
            for (AliyunDownloadInfoListener listener : new ArrayList<>(listeners)) {
                listener.onAdd(info);
            }
        }
        final AliMediaDownloader downloader = newDownloader();
        downloader.setOnPreparedListener(new AliMediaDownloader.OnPreparedListener() {
            @Override
            public void onPrepared() {
                // Starting is possible only after prepare has succeeded, which is why start sits
                // in this callback.
                downloader.start();
                info.setStatus(AliyunDownloadMediaInfo.STATUS_START);
                db.save(info);
                for (AliyunDownloadInfoListener listener : new ArrayList<>(listeners)) {
                    listener.onStart(info);
                }
            }
        });
        downloader.setOnCompletionListener(new AliMediaDownloader.OnCompletionListener() {
            @Override
            public void onCompletion() {
                // The file path is read before release.
                info.setSavePath(downloader.getFilePath());
                downloader.release();
                info.setStatus(AliyunDownloadMediaInfo.STATUS_COMPLETE);
                db.save(info);
                for (AliyunDownloadInfoListener listener : new ArrayList<>(listeners)) {
                    listener.onCompletion(info);
                }
            }
        });
        downloader.setOnErrorListener(new AliMediaDownloader.OnErrorListener() {
            @Override
            public void onError(ErrorInfo errorInfo) {
                downloader.release();
                info.setStatus(AliyunDownloadMediaInfo.STATUS_ERROR);
                db.save(info);
                notifyError(info, errorInfo);
            }
        });
        // The entry's own auth wins. Entries read from the database have none, so the last auth
        // given to setmVidAuth is used.
        downloader.prepare(info.getVidAuth() != null ? info.getVidAuth() : mVidAuth);
    }

    private AliyunDownloadMediaInfo newInfo(VidAuth vidAuth) {
        AliyunDownloadMediaInfo info = new AliyunDownloadMediaInfo();
        // The vid comes from GlobalPlayerConfig.mVid and not from the VidAuth argument, so that
        // field must name the same video.
        info.setVid(GlobalPlayerConfig.mVid);
        // An empty quality is the source's default, which QualityItem shows as the default label.
        // The save path stays "" until completion writes the real one.
        info.setQuality("");
        info.setSavePath("");
        info.setVidAuth(vidAuth);
        return info;
    }

    private AliMediaDownloader newDownloader() {
        AliMediaDownloader downloader = AliDownloaderFactory.create(context);
        downloader.setSaveDir(downloadDir);
        if (downloaderConfig != null) {
            // Without a config, the downloader keeps its own defaults.
            downloader.setDownloaderConfig(downloaderConfig);
        }
        return downloader;
    }

    private void notifyError(AliyunDownloadMediaInfo info, ErrorInfo errorInfo) {
        for (AliyunDownloadInfoListener listener : new ArrayList<>(listeners)) {
            // ErrorInfo carries no request id here, so null is passed.
            listener.onError(info, errorInfo.getCode(), errorInfo.getMsg(), null);
        }
    }
}
