/*
 * Runs the one-click login. doBusiness builds the presenter and a LoginFaceCheck that closes the
 * screen on failure. Without a token it forwards to the password/SMS login with the caller's type;
 * with one it sends the token under loading id "2". The presenter's answer returns in
 * oneClickLoginView, which passes a result on to LoginFaceCheck or closes the screen.
 */
package com.torritix.upgraded.ui.login.oneClick;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.torritix.upgraded.base.MyBaseActivity;
import com.torritix.upgraded.base.net.utils.SharedPreferencesUtils;
import com.torritix.upgraded.bean.LoginSuccessBean;
import com.torritix.upgraded.contract.OneClickLoginContract;
import com.torritix.upgraded.presenter.OneClickLoginPre;
import com.torritix.upgraded.ui.login.LoginFaceCheck;
import com.torritix.upgraded.utils.Tools;


/**
 * 一键登录: logs in with the carrier's number-auth token (sts_token) through OneClickLoginPre
 * (v2/login/one-click-mobile) and stores the result as LoginActivity does. The carrier SDK that
 * hands out that token is not part of this build, so no token is ever obtained and the screen
 * falls back to LoginActivity, passing the caller's "type" on.
 */
public class OneClickLoginActivity extends MyBaseActivity implements OneClickLoginContract.OneClickLoginView {

    /**
     * "type" extra from StudentHintDialog; HomeMyFragment passes none.
     */
    private String type;
    /**
     * The carrier token; stays null while no number-auth SDK supplies one.
     */
    private String stsToken;
    private OneClickLoginPre oneClickLoginPre;
    private LoginFaceCheck loginFaceCheck;

    /**
     * No view of its own: the carrier SDK would show the authorization page.
     */
    @Override
    public int bindLayout() {
        return 0;
    }

    @Override
    public void initParams(Bundle parms) {
        // Without extras type stays null and is passed on as null.
        if (parms != null) {
            type = parms.getString("type");
        }
    }

    @Override
    public void doBusiness() {
        oneClickLoginPre = new OneClickLoginPre(mContext, this);
        // Built before the token check, so it exists whenever oneClickLoginView can be called.
        loginFaceCheck = new LoginFaceCheck(this, "2", true);
        // TextUtils.isEmpty treats null and "" alike, so the null token takes this branch.
        if (TextUtils.isEmpty(stsToken)) {
            // No carrier token: password / SMS login instead.
            Tools.goLoginActivity(mContext, type);
            finish();
            return;
        }
        // Loading "2" is closed by oneClickLoginView on a null answer, or otherwise by
        // LoginFaceCheck.
        loading("2", "");
        oneClickLoginPre.onlineMasterPopPre(mContext, stsToken);
    }

    @Override
    public void widgetClick(View v) {

    }

    @Override
    public void oneClickLoginView(LoginSuccessBean loginSuccessBean) {
        if (loginSuccessBean != null) {
            // Is_face "1" defers the login until face verification passes, as in LoginActivity.
            loginFaceCheck.login(loginSuccessBean);
        } else {
            // A null answer closes loading and this screen, with no other login screen opened.
            loaded("2");
            finish();
        }
    }

}
