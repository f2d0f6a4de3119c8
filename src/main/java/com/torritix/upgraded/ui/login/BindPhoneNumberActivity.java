/*
 * Binds a phone number to the account whose openid arrives in the launch extras, verifying it with
 * an SMS code and, for some students, a face check. The get-code button asks LoginPreImp to send a
 * code for an 11-character number. Its loginCodeView callback starts a 60-second countdown: a
 * Timer thread posts ticks to the handler, which updates the button label. The login button sends
 * openid, phone and code through BindPhonePreImp. bindPhoneView then either saves the result to
 * SharedPreferences and opens the next screen, or, when is_face is "1", starts ZIMFacade
 * verification, whose success posts message 100 to the same save-and-navigate path.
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
import com.torritix.upgraded.contract.BindPhoneContract;
import com.torritix.upgraded.contract.FaceVerifyContract;
import com.torritix.upgraded.contract.LoginContract;
import com.torritix.upgraded.event.BackToHomeEvent;
import com.torritix.upgraded.event.NoLoginEvent;
import com.torritix.upgraded.event.SmsCodeEvent;
import com.torritix.upgraded.presenter.BindPhonePreImp;
import com.torritix.upgraded.presenter.FaceVerifyPreImp;
import com.torritix.upgraded.presenter.LoginPreImp;
import com.torritix.upgraded.ui.MainActivity;
import com.torritix.upgraded.ui.PotentialStudentActivity;
import com.torritix.upgraded.utils.Tools;
import com.gyf.barlibrary.ImmersionBar;

import de.greenrobot.event.EventBus;

import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 第一次登录后要绑定手机号
 */
public class BindPhoneNumberActivity extends MyBaseActivity implements BindPhoneContract.BindPhoneView, LoginContract.LoginView {

    /**
     * These four views are assigned by BindPhoneNumberActivity_ViewBinding; they are null before
     * binding runs and again after its unbind clears them.
     */
    @BindView(R.id.et_enter_phone_number)
    EditText etEnterPhoneNumber;
    @BindView(R.id.et_enter_verification_code)
    EditText etEnterVerificationCode;
    @BindView(R.id.tv_get_verification_code)
    TextView tvGetVerificationCode;
    @BindView(R.id.tv_login)
    TextView tvLogin;

    /**
     * Created in doBusiness; bindPhonePreImp answers through bindPhoneView and loginPreImp through
     * loginCodeView.
     */
    private BindPhonePreImp bindPhonePreImp;
    private LoginPreImp loginPreImp;

    /**
     * 用于计时
     */
    private Timer timer;
    /**
     * Seconds left on the countdown; decremented on the Timer thread and reset to 60 by waitTime
     * and by the handler when a tick reaches 0.
     */
    private int time = 60;
    private TimerTask task;
    private boolean isChecked = false;
    /**
     * Result of the last successful bind, kept so the handler's message 100 can persist it after
     * face verification finishes; bindPhoneView must set it before face verification starts.
     */
    private LoginSuccessBean loginSuccessBean;
    /**
     * Filled by initParams; stays null when no extras were passed and is then sent as null to the
     * bind call.
     */
    private String openid;
    private FaceVerifyPreImp faceVerifyPreImp;


    /**
     * A Handler built with no Looper argument uses the looper of the constructing thread, here the
     * main thread, so messages from the Timer thread and the face SDK callback touch views on the
     * UI thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // what 0 is a countdown tick whose obj is the remaining seconds; what 100 means face
            // verification passed.
            switch (msg.what) {
                case 0:
                    try {
                        // Example: the first tick carries 59, so the label reads "59s"; the tick
                        // carrying 0 resets time to 60, cancels the timer and restores the
                        // original label.
                        if ((int) msg.obj != 0) {
                            tvGetVerificationCode.setText(msg.obj + "s");
                        } else {
                            time = 60;
                            if (timer != null) {
                                timer.cancel();
                            }
                            tvGetVerificationCode.setText("获取验证码");

                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;

                case 100://人脸验证成功进入首页
                    Tools.showToast(mContext, "登录成功");
                    EventBus.getDefault().post(new BackToHomeEvent("1"));
                    EventBus.getDefault().post(new NoLoginEvent("1"));
                    // Stores the same keys as the non-face branch of bindPhoneView;
                    // loginSuccessBean is non-null here because bindPhoneView stores it before
                    // requesting face verification.
                    SharedPreferencesUtils.saveValue(mContext, "token", loginSuccessBean.getToken());
                    SharedPreferencesUtils.saveValue(mContext, "LoginSuccess", "1");
                    SharedPreferencesUtils.saveValue(mContext, "AgreeType", loginSuccessBean.getStudent().getAgree_type() + "");
                    SharedPreferencesUtils.saveValue(mContext, "Agree_NO", loginSuccessBean.getStudent().getAgree_no());
                    SharedPreferencesUtils.saveValue(mContext, "userName", loginSuccessBean.getStudent().getName() + "");
                    SharedPreferencesUtils.saveValue(mContext, "tel", loginSuccessBean.getStudent().getPhone() + "");
                    SharedPreferencesUtils.saveValue(mContext, "flag", loginSuccessBean.getStudent().getFlag());
                    SharedPreferencesUtils.saveValue(mContext, "deviceId", loginSuccessBean.getStudent().getDevice_id());
                    SharedPreferencesUtils.saveValue(mContext, "ctime", loginSuccessBean.getStudent().getCtime());
                    SharedPreferencesUtils.saveValue(mContext, "file_name", loginSuccessBean.getStudent().getFile_name());
                    SharedPreferencesUtils.saveValue(mContext, "file_create_time", loginSuccessBean.getStudent().getFile_create_time());

                    // AgreeType is read back from the value just saved. Example: agree_type 0 is
                    // saved as "0" and opens PotentialStudentActivity, while any other value opens
                    // MainActivity.
                    if ("0".equals(SharedPreferencesUtils.getValue(mContext, "AgreeType"))) {
                        Intent it = new Intent(mContext, PotentialStudentActivity.class);  //newPage


                        it.putExtra("home", "status");
                        // NEW_TASK together with CLEAR_TASK empties the current task, so pressing
                        // back on the next screen does not return to the login screens.
                        it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);//（注意：必须设置）
                        startActivity(it);
                    } else {
                        Intent it = new Intent(mContext, MainActivity.class);  //newPage

                        it.putExtra("home", "status");
                        it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);//（注意：必须设置）
                        startActivity(it);
                    }
                    break;
                default:
                    break;
            }

        }
    };

    @Override
    protected int getLayoutId() {
        // Returns 0 instead of a layout id; the real layout comes from bindLayout.
        return 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Transparent status bar with dark icons, and fitsSystemWindows(false) lets content draw
        // beneath it.
        ImmersionBar.with(this).statusBarDarkFont(true).transparentStatusBar().fitsSystemWindows(false).init();
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_bind_phone_number;
    }

    @Override
    public View bindView() {
        return null;
    }

    @OnClick({R.id.iv_back, R.id.tv_get_verification_code, R.id.tv_login})
    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_get_verification_code://获取验证码
                // Only an 11-character number starts a request; loading("1") is closed by
                // loaded("1") in loginCodeView.
                if (checkPhone()) {
                    loading("1", "");
                    loginPreImp.loginCodePre(mContext, etEnterPhoneNumber.getText().toString());
                }
                break;
            case R.id.tv_login:
                // The phone number is not re-checked here; the button is enabled only through
                // setClickStatus. loading("2") is closed by loaded("2") in bindPhoneView,
                // completeFaceView or the ZIMFacade callback.
                loading("2", "");
                bindPhonePreImp.bindPhonePre(mContext, openid, etEnterPhoneNumber.getText().toString(), etEnterVerificationCode.getText().toString());
                break;
        }
    }

    @Override
    public void doBusiness() {
        // Starts with login disabled until both fields pass setClickStatus.
        setLoginDrawable(false);
        bindPhonePreImp = new BindPhonePreImp(mContext, this);
        loginPreImp = new LoginPreImp(mContext, this);


        // Both watchers re-evaluate the login button after every edit of either field.
        etEnterPhoneNumber.addTextChangedListener(new TextWatcher() {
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
        etEnterVerificationCode.addTextChangedListener(new TextWatcher() {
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
        // Must run before any bind result arrives, because bindPhoneView calls
        // faceVerifyPreImp.completeFacePre.
        initFace();

    }

    private void initFace() {
        // Only completeFaceView acts; the other callbacks have empty bodies.
        faceVerifyPreImp = new FaceVerifyPreImp(mContext, new FaceVerifyContract.FaceVerifyView() {
            @Override
            public void faceVerifyView(FaceVerifyBean faceVerifyBean, String flag) {

            }

            @Override
            public void describeFaceView(PasseBean bean) {

            }

            @Override
            public void completeFaceView(FaceVerifyBean faceVerifyBean) {
                //调用初始化接口成功后，在该返回中使用下面的接入方法发起认证。
                if (faceVerifyBean != null) {
                    final HashMap<String, String> params = new HashMap<>();
                    // Passed to the ZIMFacade verify call as its extra parameter map.
                    params.put("ext_params_key_use_video", "false");

                    //启动ZIMFacade。
                    final String certifyId = faceVerifyBean.getCertifyId();
                    ZIMFacadeBuilder.create(BindPhoneNumberActivity.this).verify(certifyId, true, params, new ZIMCallback() {
                        @Override
                        public boolean response(ZIMResponse response) {
                            loaded("2");
                            // 1000：认证通过
                            if (response != null && 1000 == response.code) {
                                handler.sendEmptyMessage(100);
                                faceVerifyPreImp.describeFacePre(mContext, certifyId);
                            } else {
                                Toast.makeText(getApplicationContext(), "验证不通过,请重新登录验证", Toast.LENGTH_LONG).show();
                                // Any other response shows a toast; only code 2006 also reports
                                // the certifyId to describeFacePre.
                                if (response != null && 2006 == response.code) {
                                    faceVerifyPreImp.describeFacePre(mContext, certifyId);
                                }
                            }
                            return true;
                        }
                    });

                } else {
                    // A null bean means no certify id, so loading simply closes without starting
                    // verification.
                    loaded("2");
                }
            }

            @Override
            public void getFaceVerifyView(GetFaceVerifyBean bean) {

            }
        });

    }


    @Override
    public void initParams(Bundle parms) {
        // With no extras, openid stays null.
        if (parms != null) {
            openid = parms.getString("openid");

        }
    }

    @Override
    public void loginCodeView(boolean success) {
        // Loading closes whether or not sending succeeded; the countdown and toast happen only on
        // success.
        loaded("1");
        if (success) {
            waitTime();
            Tools.showToast(mContext, "验证码发送成功");
        }
    }

    /**
     * 按钮状态的变化,背景变化
     *
     * @param isDo
     */
    private void setLoginDrawable(boolean isDo) {
        // true gives white text, enabled, count_down_bg; false gives grey text, disabled,
        // no_count_down_bg.
        if (isDo) {
            tvLogin.setTextColor(Color.parseColor("#ffffff"));
            tvLogin.setEnabled(true);
            tvLogin.setBackground(mContext.getResources().getDrawable(R.drawable.count_down_bg));
        } else {
            tvLogin.setTextColor(Color.parseColor("#999999"));
            tvLogin.setEnabled(false);
            tvLogin.setBackground(mContext.getResources().getDrawable(R.drawable.no_count_down_bg));
        }
    }

    /**
     * 校验手机号是否为11位
     *
     * @return
     */
    private boolean checkPhone() {
        // Accepts only exactly 11 characters. Example: a 10-character entry returns false with the
        // toast, and empty input does the same in both branches.
        if (TextUtils.isEmpty(etEnterPhoneNumber.getText().toString())) {
            if ("获取验证码".equals(tvGetVerificationCode.getText().toString())) {
                Tools.showToast(mContext, "请输入正确手机号");
                return false;
            } else {
                Tools.showToast(mContext, "请输入正确手机号");
                return false;
            }
        } else {
            if (11 == etEnterPhoneNumber.getText().toString().length()) {
                return true;
            }
            Tools.showToast(mContext, "请输入正确手机号");
            return false;
        }

    }

    /**
     * 控制登录按钮的点击状态
     */
    private void setClickStatus() {

        // Enables login only when the code is non-empty and the phone is exactly 11 characters.
        // Example: an 11-character phone with an empty code stays disabled.
        if (TextUtils.isEmpty(etEnterVerificationCode.getText().toString()) || TextUtils.isEmpty(etEnterPhoneNumber.getText().toString())) {
            setLoginDrawable(false);
        } else if (11 == etEnterPhoneNumber.getText().toString().length()) {
            setLoginDrawable(true);
        } else {
            setLoginDrawable(false);
        }
    }

    /**
     * 开始倒计时
     */
    private void waitTime() {
        // Each call cancels any earlier Timer and restarts the shared time field from 60 before
        // creating a new Timer.
        if (timer != null) {
            timer.cancel();
        }
        time = 60;
        timer = new Timer();
        task = new TimerTask() {
            @Override
            public void run() {
                // The message carries the value after decrement, so the first tick (delay 0) shows
                // 59, and the tick about 60 seconds later carries 0 and stops the timer.
                time--;
                Message message = new Message();
                message.what = 0;
                message.obj = time;
                handler.sendMessage(message);

            }
        };
        timer.schedule(task, 0, 1000);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops further ticks from reaching the handler after the activity is gone.
        if (timer != null) {
            timer.cancel();
        }
    }

    /**
     * 保存验证码
     *
     * @param event
     */
    public void onEventMainThread(SmsCodeEvent event) {
        // With greenrobot EventBus 2, methods named onEventMainThread receive events on the main
        // thread; the code is stored under "Sms-Code-Id".
        if (event != null) {
            SharedPreferencesUtils.saveValue(mContext, "Sms-Code-Id", event.getCode());
        }
    }

    @Override
    public void bindPhoneView(LoginSuccessBean loginSuccessBean) {
        // A null result only closes the loading dialog and leaves the user on this screen.
        if (loginSuccessBean != null) {
            this.loginSuccessBean = loginSuccessBean;
            // When is_face is "1", loading stays open while a certify id is requested for the
            // student id with type "3"; completeFaceView continues the flow.
            if ("1".equals(loginSuccessBean.getStudent().getIs_face())) {
                String metaInfo = ZIMFacade.getMetaInfos(mContext);
                faceVerifyPreImp.completeFacePre(mContext, metaInfo, "" + this.loginSuccessBean.getStudent().getId(), "3");
            } else {
                // Without face verification, loading closes first, then the same keys and routing
                // as handler message 100 are applied.
                loaded("2");
                Tools.showToast(mContext, "登录成功");
                EventBus.getDefault().post(new BackToHomeEvent("1"));
                EventBus.getDefault().post(new NoLoginEvent("1"));
                SharedPreferencesUtils.saveValue(BindPhoneNumberActivity.this, "token", this.loginSuccessBean.getToken());
                SharedPreferencesUtils.saveValue(BindPhoneNumberActivity.this, "LoginSuccess", "1");
                SharedPreferencesUtils.saveValue(BindPhoneNumberActivity.this, "AgreeType", this.loginSuccessBean.getStudent().getAgree_type() + "");
                SharedPreferencesUtils.saveValue(BindPhoneNumberActivity.this, "Agree_NO", this.loginSuccessBean.getStudent().getAgree_no());
                SharedPreferencesUtils.saveValue(BindPhoneNumberActivity.this, "userName", this.loginSuccessBean.getStudent().getName() + "");
                SharedPreferencesUtils.saveValue(BindPhoneNumberActivity.this, "tel", this.loginSuccessBean.getStudent().getPhone() + "");
                SharedPreferencesUtils.saveValue(BindPhoneNumberActivity.this, "flag", this.loginSuccessBean.getStudent().getFlag());
                SharedPreferencesUtils.saveValue(BindPhoneNumberActivity.this, "deviceId", this.loginSuccessBean.getStudent().getDevice_id());
                SharedPreferencesUtils.saveValue(BindPhoneNumberActivity.this, "ctime", this.loginSuccessBean.getStudent().getCtime());
                SharedPreferencesUtils.saveValue(BindPhoneNumberActivity.this, "file_name", this.loginSuccessBean.getStudent().getFile_name());
                SharedPreferencesUtils.saveValue(BindPhoneNumberActivity.this, "file_create_time", this.loginSuccessBean.getStudent().getFile_create_time());

                if ("0".equals(SharedPreferencesUtils.getValue(BindPhoneNumberActivity.this, "AgreeType"))) {
                    Intent it = new Intent(BindPhoneNumberActivity.this, PotentialStudentActivity.class);  //newPage

                    it.putExtra("home", "status");
                    it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);//（注意：必须设置）
                    startActivity(it);
                } else {
                    Intent it = new Intent(BindPhoneNumberActivity.this, MainActivity.class);  //newPage

                    it.putExtra("home", "status");
                    it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);//（注意：必须设置）
                    startActivity(it);
                }
            }
        } else {
            loaded("2");
        }


    }

    @Override
    public void loginView(LoginSuccessBean loginSuccessBean) {

    }
}
