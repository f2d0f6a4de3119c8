/*
 * Calls WeChat's OAuth endpoints directly rather than the app's own API: it exchanges an
 * authorization code for a token, reads the user's profile, checks a token and refreshes one. Each
 * method builds a complete GET URL by string concatenation and sends it through a Net instance
 * created with an extra empty-string argument. The reply goes unparsed to the callback. The token
 * and openid used by the profile and check calls come from the reply to the code exchange.
 */
package com.torritix.upgraded.model;

import android.content.Context;

import com.torritix.upgraded.base.net.HttpFactory;
import com.torritix.upgraded.base.net.Net;
import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.contract.WXEntryLoginContract;

public class WXEntryLoginModelImp implements WXEntryLoginContract.WxAuthModel {

    @Override
    public void wxAuthModel(Context context, String wx_code, NetCallBack netCallBack) {
        //第一步：通过code获取access_token
        String url = "https://api.weixin.qq.com/sns/oauth2/access_token?appid=YOUR_WECHAT_APP_ID&secret=YOUR_WECHAT_APP_SECRET&code="
                + wx_code + "&grant_type=authorization_code";
        // Uses the three-argument Net constructor with an empty string, unlike the two-argument
        // form in the app's own models; wx_code is appended to the query string exactly as
        // received.
        new Net(context, HttpFactory.HttpType.OKHTTP, "").get()
                .contentType("multipart/form-data").url(url)
                .setTimeout(10)
                .send(netCallBack);

    }

    @Override
    public void wxGetUserInfoModel(Context context, String token, String openid, NetCallBack netCallBack) {
        //第二步：通过access_token调用接口获取用户个人信息
        //https://api.weixin.qq.com/sns/userinfo?access_token=ACCESS_TOKEN&openid=OPENID
        String url = "https://api.weixin.qq.com/sns/userinfo?access_token=" + token +
                "&openid=" + openid;
        // token and openid are appended directly, so they must be the values returned together by
        // the code exchange for the profile lookup to match.
        new Net(context, HttpFactory.HttpType.OKHTTP, "").get()
                .contentType("multipart/form-data").url(url)
                .setTimeout(10)
                .send(netCallBack);
    }

    @Override
    public void wxCheckTokenModel(Context context, String token, String openid, NetCallBack netCallBack) {
        // Asks whether token is still valid for openid; interpreting the reply is left to the
        // callback.
        String url = "https://api.weixin.qq.com/sns/auth?access_token=" + token +
                "&openid=" + openid;
        new Net(context, HttpFactory.HttpType.OKHTTP, "").get()
                .contentType("multipart/form-data").url(url)
                .setTimeout(10)
                .send(netCallBack);

    }

    @Override
    public void wxRefreshTokenModel(Context context, String refresh_token, String code, NetCallBack netCallBack) {
        // The URL is built from refresh_token alone; the code argument does not appear in the
        // request.
        String url = "https://api.weixin.qq.com/sns/oauth2/refresh_token?appid=YOUR_WECHAT_APP_ID&grant_type=refresh_token&refresh_token="
                + refresh_token;
        new Net(context, HttpFactory.HttpType.OKHTTP, "").get()
                .contentType("multipart/form-data").url(url)
                .setTimeout(10)
                .send(netCallBack);
    }
}
