/*
 * Groups three roles around an AppFilingsBean: AppFilingsPre takes a Context, AppFilingsModel
 * takes a Context plus a NetCallBack, and AppFilingsView accepts the bean.
 */
package com.torritix.upgraded.contract;

import android.content.Context;

import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.bean.AppFilingsBean;

public interface AppFilingsContract {
    interface AppFilingsView {
        void appFilingsView(AppFilingsBean bean);
    }

    interface AppFilingsPre {
        void appFilingsPre(Context context);
    }

    interface AppFilingsModel {
        void appFilingsModel(Context context, NetCallBack netCallBack);
    }
}
