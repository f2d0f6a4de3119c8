/*
 * Logout roles: the presenter takes only a Context, the model adds a NetCallBack, and the view
 * receives just a success flag.
 */
package com.torritix.upgraded.contract;

import android.content.Context;

import com.torritix.upgraded.base.net.NetCallBack;

/**
 * Description : 退出登录
 */
public interface LoginOutContract {
    interface LoginOutView{
        void loginOutView(boolean isSuccess);
    }
    interface LoginOutModel{
        void loginOutModel(Context context , NetCallBack netCallBack);
    }
    interface LoginOutPre{
        void loginOutPre(Context context);
    }
}
