/*
 * Login by a sign string. The model takes the sign with a NetCallBack, the view receives a
 * LoginSuccessBean as in LoginContract, and the presenter entry point, onlineMasterPopPre, takes
 * the Context and sign.
 */
package com.torritix.upgraded.contract;

import android.content.Context;

import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.bean.LoginSuccessBean;

/**
 * Description : 一键登录
 */
public interface OneClickLoginContract {
    interface OneClickLoginView{
        void oneClickLoginView(LoginSuccessBean loginSuccessBean);
    }
    interface OneClickLoginModel{
        void oneClickLoginModel(Context context , String sign, NetCallBack netCallBack);
    }
    interface OneClickLoginPre{
        void onlineMasterPopPre(Context context, String sign);
    }
}
