/*
 * Splits a version lookup into View, Pre and Model interfaces. Pre and Model both carry an int
 * count next to the Context, and only Model takes a NetCallBack.
 */
package com.torritix.upgraded.contract;

import android.content.Context;

import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.bean.VersionBean;

public interface AppVersionContract {
    interface AppVersionView {
        void appVersionView(VersionBean bean);
    }

    interface AppVersionPre {
        void appVersionPre(Context context,int count);
    }

    interface AppVersionModel {
        void appVersionModel(Context context,int count, NetCallBack netCallBack);
    }
}
