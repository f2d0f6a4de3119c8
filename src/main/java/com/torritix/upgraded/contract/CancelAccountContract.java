/*
 * Declares account cancellation: Pre and Model take a Context and a user id, with Model adding a
 * NetCallBack, while View receives a boolean rather than a bean.
 */
package com.torritix.upgraded.contract;

import android.content.Context;

import com.torritix.upgraded.base.net.NetCallBack;

public interface CancelAccountContract {

    interface CancelAccountView {
        void cancelAccountView(boolean cancel);
    }


    interface CancelAccountPre {
        void cancelAccountPre(Context context, String userId);
    }

    interface CancelAccountModel {
        void cancelAccountModel(Context context, String userId, NetCallBack netCallBack);
    }
}
