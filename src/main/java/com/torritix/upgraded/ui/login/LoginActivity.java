/*
 * Runs a phone-and-password login screen that can add a face-verification step before the session
 * is stored. Clicks reach widgetClick, and both login routes need the agreement checkbox
 * (isChecked) to be ticked. applicationAuthSuccess passes the phone and password to
 * StudentLoginPreImp, and the result comes back in loginStudentView. If the student's is_face is
 * "1", the bean is kept and FaceVerifyPreImp.completeFacePre starts verification; its
 * completeFaceView callback runs ZIMFacade.verify, and a 1000 response posts message 100 to the
 * handler, which saves the session. Otherwise the session is saved at once; in both cases
 * AgreeType "0" opens PotentialStudentActivity and any other value opens MainActivity.
 */
package com.torritix.upgraded.ui.login;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.face.api.ZIMCallback;
import com.alipay.face.api.ZIMFacade;
import com.alipay.face.api.ZIMFacadeBuilder;
import com.alipay.face.api.ZIMResponse;
import com.torritix.upgraded.R;
import com.torritix.upgraded.base.MyBaseActivity;
import com.torritix.upgraded.base.net.utils.SharedPreferencesUtils;
import com.torritix.upgraded.bean.FaceVerifyBean;
import com.torritix.upgraded.bean.GetFaceVerifyBean;
import com.torritix.upgraded.bean.LoginSuccessBean;
import com.torritix.upgraded.bean.PasseBean;
import com.torritix.upgraded.contract.FaceVerifyContract;
import com.torritix.upgraded.contract.StudentLoginContract;
import com.torritix.upgraded.event.BackToHomeEvent;
import com.torritix.upgraded.event.CaptchaIdEvent;
import com.torritix.upgraded.event.EndLoadingEvent;
import com.torritix.upgraded.event.NoLoginEvent;
import com.torritix.upgraded.presenter.FaceVerifyPreImp;
import com.torritix.upgraded.presenter.StudentLoginPreImp;
import com.torritix.upgraded.ui.MainActivity;
import com.torritix.upgraded.ui.PotentialStudentActivity;
import com.torritix.upgraded.utils.Tools;
import com.gyf.barlibrary.ImmersionBar;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import de.greenrobot.event.EventBus;

import java.util.HashMap;

public class LoginActivity extends MyBaseActivity implements StudentLoginContract.LoginView {

    @BindView(R.id.et_enter_phone_number)
    EditText et_enter_phone_number;

    @BindView(R.id.et_enter_password_number)
    EditText et_enter_password_number;

    @BindView(R.id.tv_login)
    TextView tv_login;

    @BindView(R.id.iv_register_status)
    ImageView ivRegisterStatus;

    /**
     * Mirrors the agreement checkbox. It is reset to false in doBusiness and flipped only by the
     * ll_register_checked click, and it gates both tv_login and iv_wx_login.
     */
    private boolean isChecked = false;
    private StudentLoginPreImp studentLoginPreImp;
    private FaceVerifyPreImp faceVerifyPreImp;
    /**
     * Set in loginStudentView before completeFacePre is called and read later by the handler on
     * message 100. In this class that message is only sent from the verify callback, which follows
     * that assignment.
     */
    private LoginSuccessBean loginSuccessBean;

    /**
     * 微信登录
     */
    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceBundle) {
        super.onCreate(savedInstanceBundle);
        // Draws the layout under a transparent status bar with dark icons;
        // fitsSystemWindows(false) stops the bar from padding the content.
        ImmersionBar.with(this).statusBarDarkFont(true).transparentStatusBar().fitsSystemWindows(false).init();

    }

    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    public void initParams(Bundle parms) {

    }

    @Override
    public void doBusiness() {
        // Starts from an unticked checkbox and a disabled login button. The text watchers added
        // below are what enable the button.
        isChecked = false;
        ivRegisterStatus.setImageResource(R.mipmap.register_un_checked);
        setLoginDrawable(false);
        // Must exist before tv_login can be clicked, because applicationAuthSuccess calls it
        // without a null check.
        studentLoginPreImp = new StudentLoginPreImp(mContext, this);
        applyEditWatch();
        initFace();
    }


    /**
     * Only completeFaceView does any work in this view. The other callbacks are left empty, so
     * their results are ignored on this screen.
     */
    private void initFace() {
        faceVerifyPreImp = new FaceVerifyPreImp(mContext, new FaceVerifyContract.FaceVerifyView() {
                    @Override
                    public void faceVerifyView(FaceVerifyBean bean,String type) {

                    }

                    @Override
                    public void getFaceVerifyView(GetFaceVerifyBean bean) {

                    }

                    @Override
                    public void completeFaceView(FaceVerifyBean bean) {
                        if (bean != null) {
                            //用于是否使用视频认证
                            HashMap<String, String> zimConfig = new HashMap<String, String>();
                            // Turns off video-based verification for this call; the map is passed
                            // straight into verify.
                            zimConfig.put("ext_params_key_use_video", "false");
                            final String certifyId = bean.getCertifyId();
                            ZIMFacade zimFacade = ZIMFacadeBuilder.create(LoginActivity.this);
                            // The certifyId comes from the server's completeFacePre response and
                            // identifies the session that the SDK verifies.
                            zimFacade.verify(certifyId, true, zimConfig, new ZIMCallback() {
                                    public boolean response(ZIMResponse zimResponse) {
                                        // Closes the spinner opened by loading("2", "") in
                                        // applicationAuthSuccess, whatever the outcome.
                                        loaded("2");
                                        if (zimResponse != null && 1000 == zimResponse.code) {
                                            // Saving the session and navigating go through the
                                            // handler rather than running here. The handler was
                                            // built on the thread that constructed the activity,
                                            // so that work runs there whatever thread this
                                            // callback uses. describeFacePre then asks the server
                                            // for the result.
                                            handler.sendEmptyMessage(100);
                                            faceVerifyPreImp.describeFacePre(mContext,certifyId);
                                            } else {
                                            Toast.makeText(getApplicationContext(), "验证不通过,请重新登录验证", Toast.LENGTH_LONG).show();
                                            // Code 2006 still shows the failure toast and does not
                                            // post message 100, so no session is stored, but the
                                            // result is still queried with describeFacePre.
                                            if (2006 == zimResponse.code) {
                                                //验证通过性
                                                faceVerifyPreImp.describeFacePre(mContext,certifyId);
                                            }
                                        }
                                        return true;
                                    }
                            });
                        } else {
                            // A null server response only closes the spinner, leaving the user on
                            // this screen.
                            loaded("2");
                        }
                    }

                    @Override
                    public void describeFaceView(PasseBean bean) {

                    }
                }
                );
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_new_login;
    }

    @Override
    public View bindView() {
        return null;
    }

    /**
     * 登录结果回调
     *
     * @param loginSuccessBean
     */
    @Override
    public void loginStudentView(LoginSuccessBean loginSuccessBean) {
        // A null login result closes the spinner and does nothing else; no error is shown here.
        if (loginSuccessBean != null) {
            this.loginSuccessBean = loginSuccessBean;
            // is_face is compared as the string "1", so any other value, including null, skips
            // face verification.
            if ("1".equals(loginSuccessBean.getStudent().getIs_face())) {
                String metaInfo = ZIMFacade.getMetaInfos(mContext);
                // Passes the SDK meta info and the student id as a string; "3" is the type
                // argument sent with this login flow.
                faceVerifyPreImp.completeFacePre(mContext,metaInfo, "" + loginSuccessBean.getStudent().getId(),"3");
            } else {
                loaded("2");
                Tools.showToast(mContext, "登录成功");
                EventBus.getDefault().post(new BackToHomeEvent("1"));
                EventBus.getDefault().post(new NoLoginEvent("1"));
                // These keys and values match the handler's message-100 branch exactly; keep both
                // lists in step when adding or renaming a key.
                SharedPreferencesUtils.saveValue(mContext, "token", this.loginSuccessBean.getToken());
                SharedPreferencesUtils.saveValue(mContext, "LoginSuccess", "1");
                // AgreeType is stored as a string through "" + so that the check just below can
                // compare it with "0".
                SharedPreferencesUtils.saveValue(mContext, "AgreeType", "" + this.loginSuccessBean.getStudent().getAgree_type());
                SharedPreferencesUtils.saveValue(mContext, "Agree_NO", this.loginSuccessBean.getStudent().getAgree_no());
                SharedPreferencesUtils.saveValue(mContext, "userName", "" + this.loginSuccessBean.getStudent().getName());
                SharedPreferencesUtils.saveValue(mContext, "tel", "" + this.loginSuccessBean.getStudent().getPhone());
                SharedPreferencesUtils.saveValue(mContext, "flag", this.loginSuccessBean.getStudent().getFlag());
                SharedPreferencesUtils.saveValue(mContext, "deviceId", this.loginSuccessBean.getStudent().getDevice_id());
                SharedPreferencesUtils.saveValue(mContext, "ctime", this.loginSuccessBean.getStudent().getCtime());
                SharedPreferencesUtils.saveValue(mContext, "file_name", this.loginSuccessBean.getStudent().getFile_name());
                SharedPreferencesUtils.saveValue(mContext, "file_create_time", this.loginSuccessBean.getStudent().getFile_create_time());

                // Reads back the value stored a few lines above, so navigation follows this
                // login's agree_type.
                if ("0".equals(SharedPreferencesUtils.getValue(mContext, "AgreeType"))) {
                    Intent intent = new Intent(mContext, PotentialStudentActivity.class);
                    intent.putExtra("home", "status");
                    // NEW_TASK | CLEAR_TASK empties the back stack, so Back from the next screen
                    // cannot return to login.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(mContext, MainActivity.class);
                    intent.putExtra("home", "status");
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                }
            }

        } else {
            loaded("2");
        }
    }

    /**
     * 根据协议类型进入对应页面
     */
    private void accessAuthentication() {
        //验证通过
        if ("0".equals(SharedPreferencesUtils.getValue(mContext, "AgreeType"))) {
            // Same routing as the non-face branch of loginStudentView, used once face verification
            // has passed.
            Intent intent = new Intent(mContext, PotentialStudentActivity.class);
            intent.putExtra("home", "status");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        } else {
            Intent intent = new Intent(mContext, MainActivity.class);
            intent.putExtra("home", "status");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }
    }

    /**
     * Created in a field initializer, so it is bound to the looper of the thread that constructs
     * the activity.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Only what == 100 is handled; other messages are ignored.
            if (msg.what == 100) {
                Toast.makeText(getApplicationContext(), "登录成功", Toast.LENGTH_LONG).show();
                EventBus.getDefault().post(new BackToHomeEvent("1"));
                EventBus.getDefault().post(new NoLoginEvent("1"));
                // Depends on loginSuccessBean having been set by loginStudentView before
                // verification started.
                SharedPreferencesUtils.saveValue(mContext, "token", loginSuccessBean.getToken());
                SharedPreferencesUtils.saveValue(mContext, "LoginSuccess", "1");
                SharedPreferencesUtils.saveValue(mContext, "AgreeType", "" + loginSuccessBean.getStudent().getAgree_type());
                SharedPreferencesUtils.saveValue(mContext, "Agree_NO", loginSuccessBean.getStudent().getAgree_no());
                SharedPreferencesUtils.saveValue(mContext, "userName", "" + loginSuccessBean.getStudent().getName());
                SharedPreferencesUtils.saveValue(mContext, "tel", "" + loginSuccessBean.getStudent().getPhone());
                SharedPreferencesUtils.saveValue(mContext, "flag", loginSuccessBean.getStudent().getFlag());
                SharedPreferencesUtils.saveValue(mContext, "deviceId", loginSuccessBean.getStudent().getDevice_id());
                SharedPreferencesUtils.saveValue(mContext, "ctime", loginSuccessBean.getStudent().getCtime());
                SharedPreferencesUtils.saveValue(mContext, "file_name", loginSuccessBean.getStudent().getFile_name());
                SharedPreferencesUtils.saveValue(mContext, "file_create_time", loginSuccessBean.getStudent().getFile_create_time());

               // Runs after every save so that accessAuthentication reads the AgreeType just
               // written.
               accessAuthentication();
            }

        }
    };
    /**
     * Every ID listed here is wired to widgetClick, so each one needs a matching case in the
     * switch below.
     */
    @OnClick({R.id.tv_forget_password,R.id.tv_fast_login,R.id.service_agreement,R.id.tv_privacy_policy
           ,R.id.iv_wx_login,R.id.ll_register_checked,R.id.iv_back,R.id.tv_login})
    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.tv_forget_password:
                startActivity(new Intent(mContext, ForgetPasswordActivity.class));
                break;
            case R.id.tv_fast_login:
                startActivity(new Intent(mContext, FastLoginActivity.class));
                // Fast login replaces this screen, while forgot-password keeps it on the back
                // stack.
                finish();
                break;

            case R.id.service_agreement:
                Intent service_agreement = new Intent(mContext, ServiceAgreementActivity.class);
                // Both agreement links open the same activity; type "0" selects the service
                // agreement and "1" the privacy policy.
                service_agreement.putExtra("type", "0");
                startActivity(service_agreement);
                break;
            case R.id.tv_privacy_policy:
                Intent tv_privacy_policy = new Intent(mContext, ServiceAgreementActivity.class);
                tv_privacy_policy.putExtra("type", "1");
                startActivity(tv_privacy_policy);
                break;
            case R.id.iv_wx_login:
                // WeChat login needs the checkbox just as password login does; otherwise only a
                // toast is shown.
                if (isChecked) {
                    sendWxLogin();
                } else {
                    Tools.showToast(mContext, "请勾选同意<<精英教育用户服务协议>>和<<隐私政策>>");
                }

                break;
            case R.id.ll_register_checked:
                // Toggles the flag and its icon together so the shown state always matches
                // isChecked.
                if (isChecked) {
                    isChecked = false;
                    ivRegisterStatus.setImageResource(R.mipmap.un_register_checked);
                } else {
                    isChecked = true;
                    ivRegisterStatus.setImageResource(R.mipmap.register_checked);
                }
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_login:
                // Reachable only while setClickStatus has enabled tv_login, meaning both fields
                // are non-empty and the phone has 11 characters.
                applicationAuthSuccess();
                break;
        }

    }

    /**
     * 勾选协议后请求登录
     */
    private void applicationAuthSuccess() {
        if (isChecked) {
            // Every path through loginStudentView or completeFaceView calls loaded("2") to close
            // this spinner.
            loading("2", "");
            String phone = et_enter_phone_number.getText().toString();
            String password = et_enter_password_number.getText().toString();
            // The last argument is sent as an empty string for password login.
            studentLoginPreImp.loginStudentPre(mContext, phone, password, "");
        } else {
            Tools.showToast(mContext, "请勾选同意<<精英教育用户服务协议>>和<<隐私政策>>");
        }

    }

    /**
     * 密码和手机号输入监听
     */
    private void applyEditWatch() {
        // The phone watcher calls setClickStatus from both onTextChanged and afterTextChanged. The
        // check is repeatable, so calling it twice per edit gives the same result.
        et_enter_phone_number.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                setClickStatus();

            }

            @Override
            public void afterTextChanged(Editable s) {
                setClickStatus();
            }
        });
        // The password field is checked only in afterTextChanged, which is enough because that
        // runs after every change.
        et_enter_password_number.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                setClickStatus();
            }
        });
    }

    /**
     * 通过EDIT判定按钮是否可用
     */
    private void setClickStatus() {
        //如果密码或者手机号为空  均不可点击
        if (TextUtils.isEmpty(et_enter_password_number.getText().toString()) || TextUtils.isEmpty(et_enter_phone_number.getText().toString())) {
            // Either field being empty disables the button regardless of the phone's length.
            setLoginDrawable(false);
            return;
        } else {
            //手机号长度为11位才可点击
            if (11 == et_enter_phone_number.getText().toString().length()) {
                // Only the character count is checked: with a non-empty password, an 11-character
                // phone entry enables the button, while 10 or 12 characters disable it.
                setLoginDrawable(true);
            } else {
                setLoginDrawable(false);
            }

        }
    }

    /**
     * 设置登录样式及改变是否可以点击
     *
     * @param type
     */
    private void setLoginDrawable(boolean type) {
        // true gives white text, the count_down_bg background and an enabled button; false gives
        // grey text, no_count_down_bg and a disabled button. Colour and enabled state always
        // change together.
        if (type) {
            tv_login.setTextColor(Color.parseColor("#ffffff"));
            tv_login.setEnabled(true);
            tv_login.setBackground(mContext.getResources().getDrawable(R.drawable.count_down_bg));
        } else {
            tv_login.setTextColor(Color.parseColor("#B3B3B3"));
            tv_login.setEnabled(false);
            tv_login.setBackground(mContext.getResources().getDrawable(R.drawable.no_count_down_bg));
        }
    }

    /**
     * 监听captchaId
     * @param captchaIdEvent
     */
    public void onEventMainThread(CaptchaIdEvent captchaIdEvent) {
        // Stores the captcha id under "Captcha-Id" for later requests; a null event is ignored.
        if (captchaIdEvent != null) {
            SharedPreferencesUtils.saveValue(mContext,"Captcha-Id",captchaIdEvent.getCaptchaId());
        }
    }

    /**
     * 结束环形球
     * @param endLoadingEvent
     */
    public void onEventMainThread(EndLoadingEvent endLoadingEvent) {
        // Closes the spinner opened by loading("100", "") in sendWxLogin.
        loaded("100");
    }



    /**
     * Starts WeChat authorization after showing a spinner. The reply is not handled in this class,
     * and the spinner stays open until an EndLoadingEvent arrives.
     */
    private void sendWxLogin() {
        loading("100","");
        if (null == api) {
            // The API object is created on the first tap and reused afterwards; the final true
            // asks the SDK to check the app signature.
            api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", true);
        }
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        // WeChat returns this state value in its response, so a handler can match the reply to
        // this request.
        req.state = "wechat_sdk_demo_test";
        api.sendReq(req);
    }

}
