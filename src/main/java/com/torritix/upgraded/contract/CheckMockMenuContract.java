/*
 * Declares a mock-menu check for one user id, with a CheckMockBean going to the View. The Pre and
 * Model method names begin with an uppercase letter, and implementations must copy that spelling
 * exactly.
 */
package com.torritix.upgraded.contract;

import android.content.Context;

import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.bean.CheckMockBean;

public interface CheckMockMenuContract {
    interface CheckMockMenuView {
        void checkMockMenuView(CheckMockBean bean);
    }

    interface CheckMockMenuPre {
        void CheckMockMenuPre(Context context, String userId);
    }

    interface CheckMockMenuModel {
        void CheckMockMenuModel(Context context, String userId, NetCallBack netCallBack);
    }
}
