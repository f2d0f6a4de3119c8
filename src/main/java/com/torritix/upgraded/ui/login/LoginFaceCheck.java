/*
 * Finishes a login once the server has answered. login() stores the result. When the student's
 * is_face is "1", it asks FaceVerifyPreImp for a certify id (completeFacePre with "3"), runs the
 * face SDK's verify on that id, and only on response code 1000 posts message 100 so the handler
 * stores the login and enters. Any other is_face value stores and enters at once. Every path
 * closes the screen's loading id, and finishOnFail decides whether a failed start or check also
 * closes the screen.
 */
package com.torritix.upgraded.ui.login;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.alipay.face.api.ZIMCallback;
import com.alipay.face.api.ZIMFacade;
import com.alipay.face.api.ZIMFacadeBuilder;
import com.alipay.face.api.ZIMResponse;
import com.torritix.upgraded.base.MyBaseActivity;
import com.torritix.upgraded.bean.FaceVerifyBean;
import com.torritix.upgraded.bean.GetFaceVerifyBean;
import com.torritix.upgraded.bean.LoginSuccessBean;
import com.torritix.upgraded.bean.PasseBean;
import com.torritix.upgraded.contract.FaceVerifyContract;
import com.torritix.upgraded.presenter.FaceVerifyPreImp;
import com.torritix.upgraded.utils.Tools;

import java.util.HashMap;

/**
 * The end of the SMS-code, one-click and WeChat logins: a student with is_face "1" is logged in
 * only after face verification passes, as in LoginActivity; any other is stored and routed at once
 * (Tools.saveLoginAndEnter). Built on the screen's main thread, in doBusiness.
 */
public class LoginFaceCheck {

    /**
     * Owner screen: context for the SDK and presenter, and target of loaded and finish.
     */
    private final MyBaseActivity activity;
    /**
     * The loading id the screen showed for its login request.
     */
    private final String loadingId;
    /**
     * Whether the screen closes when the face check cannot start or fails.
     */
    private final boolean finishOnFail;
    private final FaceVerifyPreImp faceVerifyPreImp;
    /**
     * Set by login and read by the handler after a passed check; null until login runs.
     */
    private LoginSuccessBean loginSuccessBean;

    public LoginFaceCheck(MyBaseActivity activity, String loadingId, boolean finishOnFail) {
        this.activity = activity;
        this.loadingId = loadingId;
        this.finishOnFail = finishOnFail;
        // Only completeFaceView is acted on; the other view callbacks are left empty.
        faceVerifyPreImp = new FaceVerifyPreImp(activity, new FaceVerifyContract.FaceVerifyView() {
            @Override
            public void faceVerifyView(FaceVerifyBean bean, String imgToken) {

            }

            @Override
            public void getFaceVerifyView(GetFaceVerifyBean bean) {

            }

            @Override
            public void completeFaceView(FaceVerifyBean bean) {
                // A certify id arrived: the on-device check starts, and loading stays shown until
                // the SDK responds.
                if (bean != null) {
                    verify(bean.getCertifyId());
                } else {
                    // The certify id request failed: loading closes and, if configured, the screen
                    // too.
                    activity.loaded(loadingId);
                    if (finishOnFail) {
                        activity.finish();
                    }
                }
            }

            @Override
            public void describeFaceView(PasseBean bean) {

            }
        });
    }

    public void login(LoginSuccessBean loginSuccessBean) {
        this.loginSuccessBean = loginSuccessBean;
        // Only the exact string "1" starts the check; null or any other value logs in directly.
        if ("1".equals(loginSuccessBean.getStudent().getIs_face())) {
            // Device meta info from the face SDK goes with the student id to the server, whose
            // answer comes back into completeFaceView.
            String metaInfo = ZIMFacade.getMetaInfos(activity);
            faceVerifyPreImp.completeFacePre(activity, metaInfo, "" + loginSuccessBean.getStudent().getId(), "3");
        } else {
            activity.loaded(loadingId);
            Tools.showToast(activity, "登录成功");
            Tools.saveLoginAndEnter(activity, loginSuccessBean);
        }
    }

    private void verify(final String certifyId) {
        HashMap<String, String> zimConfig = new HashMap<String, String>();
        // Verification runs with video capture switched off.
        zimConfig.put("ext_params_key_use_video", "false");
        ZIMFacade zimFacade = ZIMFacadeBuilder.create(activity);
        zimFacade.verify(certifyId, true, zimConfig, new ZIMCallback() {
            @Override
            public boolean response(ZIMResponse zimResponse) {
                // Loading closes on every outcome, before the code is examined.
                activity.loaded(loadingId);
                // 1000：认证通过
                if (zimResponse != null && 1000 == zimResponse.code) {
                    // The login goes on through the handler, which runs on the thread this object
                    // was built on.
                    handler.sendEmptyMessage(100);
                    faceVerifyPreImp.describeFacePre(activity, certifyId);
                } else {
                    Toast.makeText(activity.getApplicationContext(), "验证不通过,请重新登录验证", Toast.LENGTH_LONG).show();
                    // Code 2006 also reports the certify id to the server; other failure codes
                    // report nothing.
                    if (zimResponse != null && 2006 == zimResponse.code) {
                        faceVerifyPreImp.describeFacePre(activity, certifyId);
                    }
                    // Only screens built with finishOnFail close here; the others stay open for a
                    // new attempt.
                    if (finishOnFail) {
                        activity.finish();
                    }
                }
                return true;
            }
        });
    }

    /**
     * Message 100: the face check passed, the login goes on on the main thread.
     */
    private final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Any other message code is ignored.
            if (msg.what == 100) {
                Toast.makeText(activity.getApplicationContext(), "登录成功", Toast.LENGTH_LONG).show();
                Tools.saveLoginAndEnter(activity, loginSuccessBean);
            }
        }
    };
}
