/*
 * Login roles built around a mobile number. loginPre and loginModel send a mobile and a code, and
 * the view receives a LoginSuccessBean. The loginCode calls come in two overloads, mobile alone or
 * mobile plus a sign string, and both report only a boolean to the view.
 */
package com.torritix.upgraded.contract;

import android.content.Context;

import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.bean.LoginSuccessBean;

/**
 * Description : 登录
 */
public interface LoginContract {
    interface LoginView{
        void loginView(LoginSuccessBean loginSuccessBean);
        void loginCodeView(boolean isSuccess);
    }
    interface LoginModel{
        void loginModel(Context context ,String mobile, String code, NetCallBack netCallBack);
        void loginCodeModel(Context context ,String mobile, String sign, NetCallBack netCallBack);
        void loginCodeModel(Context context ,String mobile, NetCallBack netCallBack);
    }
    interface LoginPre{
        void loginPre(Context context ,String mobile, String code);
        void loginCodePre(Context context ,String mobile, String sign);
        void loginCodePre(Context context ,String mobile);
    }
}
