/*
 * Declares a paged listing of download records, delivered to the view as a list of
 * DownloadRecordBean, and a delete by String id. The delete's result reaches the view as a plain
 * String, and neither call takes a token.
 */
package com.torritix.upgraded.contract;

import android.content.Context;

import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.bean.DownloadRecordBean;

import java.util.List;

public interface DownloadRecordContract {

    interface DownloadRecordModel{
        void downloadRecordModel(Context context, int page, NetCallBack netCallBack);
        void downloadDeleteModel(Context context, String id, NetCallBack netCallBack);

    }
    interface DownloadRecordPre{
        void downloadRecordPre(Context context, int page);
        void downloadDeletePre(Context context, String id);

    }
    interface DownloadRecordView{
        void downloadRecordView(List<DownloadRecordBean> bean);
        void downloadDeleteView(String string);
    }
}
