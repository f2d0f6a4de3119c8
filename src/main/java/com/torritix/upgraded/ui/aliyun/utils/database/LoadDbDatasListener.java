/*
 * Callback for AliyunDownloadManager.findDatasByDb, which reads the records on a worker thread and
 * delivers them here.
 */
package com.torritix.upgraded.ui.aliyun.utils.database;

import com.torritix.upgraded.ui.aliyun.utils.download.AliyunDownloadMediaInfo;

import java.util.List;

/**
 * Receives, on the main thread, the downloads read from the database.
 */
public interface LoadDbDatasListener {

    void onLoadSuccess(List<AliyunDownloadMediaInfo> mediaInfos);
}
