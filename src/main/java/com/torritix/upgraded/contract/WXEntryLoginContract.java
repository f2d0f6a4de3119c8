/*
 * Declares four WeChat sign-in steps, each with a presenter, model and view method: exchanging a
 * code for a WxAuthBean, checking a token against an open id, refreshing a token with an app id,
 * and loading user info. Both the auth and refresh views receive a WxAuthBean, so one view can
 * handle them alike.
 */
package com.torritix.upgraded.contract;

import android.content.Context;

import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.bean.CheckBean;
import com.torritix.upgraded.bean.WxAuthBean;
import com.torritix.upgraded.bean.WxUserInfoBean;

public interface WXEntryLoginContract {

    interface WxAuthPre {

        void wxAuthPre(Context context, String code);

        void wxCheckTokenPre(Context context, String token, String openId);

        /**
         * Refreshing takes a refreshToken and an appId rather than the token and openId that the
         * check and user-info calls use.
         */
        void wxRefreshTokenPre(Context context, String refreshToken, String appId);

        void wxGetUserInfoPre(Context context, String token, String openId);
    }

    interface WxAuthModel {

        void wxAuthModel(Context context, String code, NetCallBack netCallBack);

        void wxCheckTokenModel(Context context, String token, String openId, NetCallBack netCallBack);

        void wxRefreshTokenModel(Context context, String refreshToken, String appId, NetCallBack netCallBack);

        void wxGetUserInfoModel(Context context, String token, String openId, NetCallBack netCallBack);
    }

    interface WxAuthView {

        void wxAuthView(WxAuthBean wxAuthBean);

        void wxCheckTokenView(CheckBean checkBean);

        void wxRefreshTokenView(WxAuthBean wxAuthBean);

        void wxGetUserInfoView(WxUserInfoBean wxUserInfoBean);
    }
}
