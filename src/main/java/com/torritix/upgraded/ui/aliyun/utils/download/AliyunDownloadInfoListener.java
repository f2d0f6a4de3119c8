/*
 * Callbacks for download steps. AliyunDownloadManager calls onPrepared, onAdd, onStart,
 * onCompletion and onError, copying its listener list before each round. It passes null as the
 * requestId of onError.
 */
package com.torritix.upgraded.ui.aliyun.utils.download;

import com.aliyun.player.bean.ErrorCode;

import java.util.List;

/**
 * Download events reported by AliyunDownloadManager on the main thread.
 */
public interface AliyunDownloadInfoListener {

    /** The qualities that can be downloaded for a prepared video. */
    void onPrepared(List<AliyunDownloadMediaInfo> infos);

    void onAdd(AliyunDownloadMediaInfo info);

    void onStart(AliyunDownloadMediaInfo info);

    void onProgress(AliyunDownloadMediaInfo info, int percent);

    void onStop(AliyunDownloadMediaInfo info);

    void onCompletion(AliyunDownloadMediaInfo info);

    void onError(AliyunDownloadMediaInfo info, ErrorCode code, String msg, String requestId);

    void onWait(AliyunDownloadMediaInfo info);

    void onDelete(AliyunDownloadMediaInfo info);

    void onDeleteAll();

    void onFileProgress(AliyunDownloadMediaInfo info);
}
