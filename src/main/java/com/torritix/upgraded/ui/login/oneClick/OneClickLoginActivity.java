package com.torritix.upgraded.ui.login.oneClick;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.alipay.face.api.ZIMCallback;
import com.alipay.face.api.ZIMFacade;
import com.alipay.face.api.ZIMFacadeBuilder;
import com.alipay.face.api.ZIMResponse;
import com.torritix.upgraded.base.MyBaseActivity;
import com.torritix.upgraded.base.net.utils.SharedPreferencesUtils;
import com.torritix.upgraded.bean.FaceVerifyBean;
import com.torritix.upgraded.bean.GetFaceVerifyBean;
import com.torritix.upgraded.bean.LoginSuccessBean;
import com.torritix.upgraded.bean.PasseBean;
import com.torritix.upgraded.contract.FaceVerifyContract;
import com.torritix.upgraded.contract.OneClickLoginContract;
import com.torritix.upgraded.presenter.FaceVerifyPreImp;
import com.torritix.upgraded.presenter.OneClickLoginPre;
import com.torritix.upgraded.utils.Tools;


import java.util.HashMap;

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
    private FaceVerifyPreImp faceVerifyPreImp;
    private LoginSuccessBean loginSuccessBean;

    @Override
    public int bindLayout() {
        return 0;
    }

    /**
     * No view of its own: the carrier SDK would show the authorization page.
     */
    @Override
    public View bindView() {
        return new View(this);
    }

    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    public void initParams(Bundle parms) {
        if (parms != null) {
            type = parms.getString("type");
        }
    }

    @Override
    public void doBusiness() {
        oneClickLoginPre = new OneClickLoginPre(mContext, this);
        initFace();
        if (TextUtils.isEmpty(stsToken)) {
            // No carrier token: password / SMS login instead.
            Tools.goLoginActivity(mContext, type);
            finish();
            return;
        }
        loading("2", "");
        oneClickLoginPre.onlineMasterPopPre(mContext, stsToken);
    }

    @Override
    public void widgetClick(View v) {

    }

    @Override
    public void oneClickLoginView(LoginSuccessBean loginSuccessBean) {
        if (loginSuccessBean != null) {
            this.loginSuccessBean = loginSuccessBean;
            // Is_face "1" defers the login until face verification passes, as in LoginActivity.
            if ("1".equals(loginSuccessBean.getStudent().getIs_face())) {
                String metaInfo = ZIMFacade.getMetaInfos(mContext);
                faceVerifyPreImp.completeFacePre(mContext, metaInfo, "" + loginSuccessBean.getStudent().getId(), "3");
            } else {
                loaded("2");
                Tools.showToast(mContext, "登录成功");
                Tools.saveLoginAndEnter(mContext, loginSuccessBean);
            }
        } else {
            loaded("2");
            finish();
        }
    }

    private void initFace() {
        faceVerifyPreImp = new FaceVerifyPreImp(mContext, new FaceVerifyContract.FaceVerifyView() {
            @Override
            public void faceVerifyView(FaceVerifyBean bean, String imgToken) {

            }

            @Override
            public void getFaceVerifyView(GetFaceVerifyBean bean) {

            }

            @Override
            public void completeFaceView(FaceVerifyBean bean) {
                if (bean != null) {
                    HashMap<String, String> zimConfig = new HashMap<String, String>();
                    zimConfig.put("ext_params_key_use_video", "false");
                    final String certifyId = bean.getCertifyId();
                    ZIMFacade zimFacade = ZIMFacadeBuilder.create(OneClickLoginActivity.this);
                    zimFacade.verify(certifyId, true, zimConfig, new ZIMCallback() {
                        @Override
                        public boolean response(ZIMResponse zimResponse) {
                            loaded("2");
                            // 1000：认证通过
                            if (zimResponse != null && 1000 == zimResponse.code) {
                                handler.sendEmptyMessage(100);
                                faceVerifyPreImp.describeFacePre(mContext, certifyId);
                            } else {
                                Toast.makeText(getApplicationContext(), "验证不通过,请重新登录验证", Toast.LENGTH_LONG).show();
                                if (zimResponse != null && 2006 == zimResponse.code) {
                                    faceVerifyPreImp.describeFacePre(mContext, certifyId);
                                }
                                finish();
                            }
                            return true;
                        }
                    });
                } else {
                    loaded("2");
                    finish();
                }
            }

            @Override
            public void describeFaceView(PasseBean bean) {

            }
        });
    }

    /**
     * Message 100: the face check passed, the login goes on on the main thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 100) {
                Toast.makeText(getApplicationContext(), "登录成功", Toast.LENGTH_LONG).show();
                Tools.saveLoginAndEnter(mContext, loginSuccessBean);
            }
        }
    };

}
