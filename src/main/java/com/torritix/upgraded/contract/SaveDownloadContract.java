/*
 * Declares a call keyed by a user id whose result reaches the view as a bare String rather than as
 * a bean.
 */
package com.torritix.upgraded.contract;

import android.content.Context;

import com.torritix.upgraded.base.net.NetCallBack;

public interface SaveDownloadContract {

    interface SaveDownloadPre {

        void saveDownloadPre(Context context, String userId);
    }

    interface SaveDownloadModel {

        void saveDownloadModel(Context context, String userId, NetCallBack netCallBack);
    }

    interface SaveDownloadView {

        void saveDownloadView(String s);
    }
}
