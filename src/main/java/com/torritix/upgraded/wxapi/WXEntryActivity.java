/*
 * Runs a WeChat login as a chain of callbacks. onResp gets the authorization code and calls
 * wxAuthPre, and wxAuthView gets the openid and calls checkChatLoginPre. checkChatLoginView then
 * either logs in through LoginFaceCheck or opens the phone binding screen. The openid field
 * carries state between the last two steps. doBusiness must create the presenters and the API
 * before handleIntent runs, since WeChat's answer reaches onResp through that call.
 */
package com.torritix.upgraded.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.torritix.upgraded.base.MyBaseActivity;
import com.torritix.upgraded.base.net.utils.SharedPreferencesUtils;
import com.torritix.upgraded.bean.CheckBean;
import com.torritix.upgraded.bean.LoginSuccessBean;
import com.torritix.upgraded.bean.WxAuthBean;
import com.torritix.upgraded.bean.WxUserInfoBean;
import com.torritix.upgraded.contract.CheckChatLoginContract;
import com.torritix.upgraded.contract.WXEntryLoginContract;
import com.torritix.upgraded.event.EndLoadingEvent;
import com.torritix.upgraded.presenter.CheckChatLoginPreImp;
import com.torritix.upgraded.presenter.WXEntryLoginPreImp;
import com.torritix.upgraded.ui.login.BindPhoneNumberActivity;
import com.torritix.upgraded.ui.login.LoginFaceCheck;
import com.torritix.upgraded.utils.Tools;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import de.greenrobot.event.EventBus;

/**
 * WeChat callback screen. For the SendAuth request of LoginActivity's iv_wx_login it exchanges the
 * code for the openid, asks the app's server whether that openid already has a login (check): a
 * known openid is logged in as in LoginActivity (face check included), an unknown one goes to
 * BindPhoneNumberActivity with the openid. Other WeChat responses (shares) just close it.
 */
public class WXEntryActivity extends MyBaseActivity implements IWXAPIEventHandler, WXEntryLoginContract.WxAuthView, CheckChatLoginContract.CheckChatLoginView {

    private IWXAPI api;
    private WXEntryLoginPreImp wxEntryLoginPreImp;
    private CheckChatLoginPreImp checkChatLoginPreImp;
    private LoginFaceCheck loginFaceCheck;
    /**
     * Set in wxAuthView and read in checkChatLoginView to hand to the binding screen.
     */
    private String openid;

    /**
     * No view of its own: it only handles WeChat's answer.
     */
    @Override
    public int bindLayout() {
        return 0;
    }

    @Override
    public void initParams(Bundle parms) {

    }

    @Override
    public void doBusiness() {
        wxEntryLoginPreImp = new WXEntryLoginPreImp(mContext, this);
        checkChatLoginPreImp = new CheckChatLoginPreImp(mContext, this);
        loginFaceCheck = new LoginFaceCheck(this, "1", true);
        // The third argument asks the SDK to check WeChat's app signature.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", true);
        // handleIntent decodes the intent WeChat started this screen with and calls onReq or
        // onResp.
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the latest answer when this screen is reused
        // rather than recreated.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void widgetClick(View v) {

    }

    @Override
    public void onReq(BaseReq baseReq) {
        // Requests from WeChat are not handled; the screen just closes.
        finish();
    }

    @Override
    public void onResp(BaseResp baseResp) {
        if (baseResp instanceof SendAuth.Resp) {
            // Ends LoginActivity's "100" spinner whatever WeChat answered.
            EventBus.getDefault().post(new EndLoadingEvent("1"));
            if (BaseResp.ErrCode.ERR_OK == baseResp.errCode) {
                // This screen's own spinner; loaded("1") closes it when the openid is missing or
                // not yet bound.
                loading("1", "");
                wxEntryLoginPreImp.wxAuthPre(mContext, ((SendAuth.Resp) baseResp).code);
            } else {
                // A cancel or any other error closes the screen without a message; only a denial
                // shows one.
                if (BaseResp.ErrCode.ERR_AUTH_DENIED == baseResp.errCode) {
                    Tools.showToast(mContext, "用户拒绝授权");
                }
                finish();
            }
        } else {
            finish();
        }
    }

    @Override
    public void wxAuthView(WxAuthBean wxAuthBean) {
        // A null bean or an empty openid ends the flow with a message.
        if (wxAuthBean != null && !TextUtils.isEmpty(wxAuthBean.getOpenid())) {
            openid = wxAuthBean.getOpenid();
            checkChatLoginPreImp.checkChatLoginPre(mContext, openid);
        } else {
            loaded("1");
            Tools.showToast(mContext, "微信授权失败");
            finish();
        }
    }

    @Override
    public void wxCheckTokenView(CheckBean checkBean) {

    }

    @Override
    public void wxRefreshTokenView(WxAuthBean wxAuthBean) {

    }

    @Override
    public void wxGetUserInfoView(WxUserInfoBean wxUserInfoBean) {

    }

    /**
     * A login for this openid, or null when the openid is not bound yet (or the check failed).
     */
    @Override
    public void checkChatLoginView(LoginSuccessBean loginSuccessBean) {
        if (loginSuccessBean != null) {
            // Is_face "1" defers the login until face verification passes, as in LoginActivity.
            loginFaceCheck.login(loginSuccessBean);
        } else {
            loaded("1");
            //第一次登录绑定手机号
            Intent intent = new Intent(mContext, BindPhoneNumberActivity.class);
            // The openid from wxAuthView goes to the binding screen under "openid".
            intent.putExtra("openid", openid);
            startActivity(intent);
            // Finishing here keeps back from returning to this empty screen.
            finish();
        }
    }

}
