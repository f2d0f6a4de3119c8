/*
 * A single static list shared by every class that refers to it. Entries stay until some caller
 * removes them, because this class never clears or fills the list itself.
 */
package com.torritix.upgraded.ui.aliyun.download;

import com.torritix.upgraded.ui.aliyun.utils.download.AliyunDownloadMediaInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Downloads known to the open screen: the ones stored in the database plus those added since.
 */
public class Global {

    public static List<AliyunDownloadMediaInfo> mDownloadMediaLists = new ArrayList<>();
}
