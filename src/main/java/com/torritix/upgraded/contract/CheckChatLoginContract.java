/*
 * Declares a login check keyed by a pageType String. Pre takes the Context and pageType, Model
 * takes the same pair plus a NetCallBack, and View receives a LoginSuccessBean.
 */
package com.torritix.upgraded.contract;

import android.content.Context;

import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.bean.LoginSuccessBean;

public interface CheckChatLoginContract {
    interface CheckChatLoginView {
        void checkChatLoginView(LoginSuccessBean loginSuccessBean);
    }

    interface CheckChatLoginPre {
        void checkChatLoginPre(Context context, String pageType);
    }

    interface CheckChatLoginModel {
        void checkChatLoginModel(Context context, String pageType, NetCallBack netCallBack);
    }
}
