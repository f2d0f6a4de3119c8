/*
 * Declares fetching a SignUpBean for a given user id. The model reports it through a NetCallBack,
 * and the view receives it whole.
 */
package com.torritix.upgraded.contract;

import android.content.Context;

import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.bean.SignUpBean;

public interface SignUpListContract {

    interface SignUpListPre {

        void signUpListPre(Context context, String userId);
    }

    interface SignUpListModel {

        void signUpListModel(Context context, String userId, NetCallBack netCallBack);
    }

    interface SignUpListView {

        void signUpListView(SignUpBean signUpBean);
    }
}
