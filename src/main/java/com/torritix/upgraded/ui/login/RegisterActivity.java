/*
 * Registration screen: the user enters a phone number, requests an SMS code, types a password
 * twice and ticks the agreement before submitting. Four text watchers re-run setClickStatus, so
 * the submit button is enabled only while every field is filled and the number has 11 characters.
 * Code requests go through LoginPreImp and registration through RegisterPreImp. Their results
 * return through loginCodeView and registerView, which each close the loading state opened under
 * the same key. A successful code request starts a Timer whose ticks are posted to a main-thread
 * Handler, which shows a countdown on the code button.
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
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torritix.upgraded.R;
import com.torritix.upgraded.base.MyBaseActivity;
import com.torritix.upgraded.base.net.utils.SharedPreferencesUtils;
import com.torritix.upgraded.bean.LoginSuccessBean;
import com.torritix.upgraded.contract.LoginContract;
import com.torritix.upgraded.contract.RegisterContract;
import com.torritix.upgraded.event.SmsCodeEvent;
import com.torritix.upgraded.presenter.LoginPreImp;
import com.torritix.upgraded.presenter.RegisterPreImp;
import com.torritix.upgraded.ui.view.TitleView;
import com.torritix.upgraded.utils.Tools;
import com.gyf.barlibrary.ImmersionBar;

import java.util.Timer;
import java.util.TimerTask;

public class RegisterActivity extends MyBaseActivity implements LoginContract.LoginView, RegisterContract.RegisterView {
    @BindView(R.id.tv_title)
    TitleView tv_title;
    @BindView(R.id.tv_get_verification_code)
    Button tvGetVerificationCode;
    @BindView(R.id.et_enter_phone_number)
    EditText etEnterPhoneNumber;
    @BindView(R.id.tv_login)
    Button tvLogin;
    @BindView(R.id.et_confirm_password)
    EditText etConfirmPassword;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.iv_input_pass)
    ImageView ivInputPass;
    @BindView(R.id.iv_sure_pass)
    ImageView ivSurePass;
    @BindView(R.id.iv_register_status)
    ImageView ivRegisterStatus;
    /**
     * Used only to request the SMS code; this screen never logs in through it, so loginView stays
     * empty.
     */
    private LoginPreImp loginPreImp;
    private TimerTask task;
    private Timer timer;
    /**
     * Seconds left in the code countdown. It is decremented on the timer thread and set back to 60
     * when a countdown starts or ends.
     */
    private int time = 60;
    /**
     * Eye-toggle state for the password field: a click while true masks the text, and a click
     * while false shows it again.
     */
    private boolean isInput = true;
    /**
     * The same toggle state, kept separately for the confirm-password field.
     */
    private boolean isSurePass = true;
    /**
     * Agreement checkbox state. It starts unchecked, so submitting is refused with a toast until
     * the user ticks it.
     */
    private boolean isChecked = false;
    private RegisterPreImp registerPreImp;

    @Override
    public int bindLayout() {
        return R.layout.activity_register_layout;
    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    public void initParams(Bundle params) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .transparentStatusBar()  //透明状态栏，不写默认透明色
                .fitsSystemWindows(false)
                .init();
    }


    @Override
    public void doBusiness() {
        tv_title.setTitle("注册");
        tv_title.setBackArrow();

        //点击按钮的状态
        setLoginDrawable(false);
        // Both presenters report back to this activity through the two view interfaces it
        // implements.
        loginPreImp = new LoginPreImp(mContext, this);
        registerPreImp = new RegisterPreImp(mContext, this);

        // Each of the four fields re-checks the button after every edit, so the order in which
        // fields are filled does not matter.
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
        etPassword.addTextChangedListener(new TextWatcher() {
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
        etConfirmPassword.addTextChangedListener(new TextWatcher() {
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

        etCode.addTextChangedListener(new TextWatcher() {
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

    @Override
    @OnClick({R.id.tv_login, R.id.tv_get_verification_code, R.id.iv_input_pass, R.id.iv_sure_pass, R.id.ll_register,
            R.id.service_agreement, R.id.ll_register_checked, R.id.tv_privacy_policy})
    public void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.tv_login:
                if (isChecked) {
                    // Opens loading under key "2", which registerView closes. The arguments are
                    // phone, password, code, confirm password and an empty trailing value.
                    loading("2","");
                    registerPreImp.registerPre(mContext, etEnterPhoneNumber.getText().toString(), etPassword.getText().toString(), etCode.getText().toString(), etConfirmPassword.getText().toString(),"");
                } else {
                    Tools.showToast(mContext, "请勾选同意<<星河学堂用户服务协议>>和<<隐私政策>>");
                }
                break;
            case R.id.tv_get_verification_code:
                // A code is requested only for an 11-character number. Loading key "1" is closed
                // in loginCodeView.
                if (checkPhone()) {
                    loading("1","");
                    loginPreImp.loginCodePre(mContext, etEnterPhoneNumber.getText().toString());
                }
                break;

            case R.id.iv_input_pass:
                // The first click (flag true) switches to masked text and the closed-eye icon; the
                // next click restores plain text and the open-eye icon.
                if (isInput) {
                    isInput = false;
                    ivInputPass.setImageResource(R.mipmap.close_eye);
                    setTextStatus(etPassword, false);

                } else {
                    isInput = true;
                    ivInputPass.setImageResource(R.mipmap.open_eye);
                    setTextStatus(etPassword, true);

                }
                break;
            case R.id.iv_sure_pass:
                if (isSurePass) {
                    isSurePass = false;
                    ivSurePass.setImageResource(R.mipmap.close_eye);
                    setTextStatus(etConfirmPassword, false);

                } else {
                    isSurePass = true;
                    ivSurePass.setImageResource(R.mipmap.open_eye);
                    setTextStatus(etConfirmPassword, true);

                }
                break;
            case R.id.ll_register:
                // Leaves registration for the login screen and removes this screen from the back
                // stack.
                startActivity(new Intent(mContext, LoginActivity.class));
                finish();
                break;

            case R.id.service_agreement:
                Intent a = new Intent(mContext, ServiceAgreementActivity.class);
                // The same agreement screen serves both documents: the "type" extra is "0" here
                // and "1" for the privacy policy.
                a.putExtra("type", "0");
                startActivity(a);
                break;

            case R.id.ll_register_checked:
                // Only flips the flag and the icon; the flag is read later, when the submit button
                // is clicked.
                if (isChecked) {
                    isChecked = false;
                    ivRegisterStatus.setImageResource(R.mipmap.un_register_checked);
                } else {
                    isChecked = true;
                    ivRegisterStatus.setImageResource(R.mipmap.register_checked);
                }
                break;

            case R.id.tv_privacy_policy:
                Intent b = new Intent(mContext, ServiceAgreementActivity.class);
                b.putExtra("type", "1");
                startActivity(b);
                break;
        }
    }

    /**
     * isChecked true selects HideReturnsTransformationMethod, which shows plain text, and false
     * masks the text. The parameter shadows the agreement field of the same name.
     */
    private void setTextStatus(EditText editText, boolean isChecked) {
        if (isChecked) {
            editText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
        // Puts the cursor back at the end after the transformation swap; skipped when the field is
        // empty.
        if (!TextUtils.isEmpty(editText.getText().toString())) {
            editText.setSelection(editText.getText().toString().length());
        }
    }

    /**
     * @return 验证手机号码是否正确
     */
    private boolean checkPhone() {
        // Only the length is checked: exactly 11 characters passes and a 10-character entry fails.
        // Every failure shows the same toast, whatever the code button currently reads.
        if (!TextUtils.isEmpty(etEnterPhoneNumber.getText().toString()) && 11 == etEnterPhoneNumber.getText().toString().length()) {
            return true;
        } else if ("获取验证码".equals(tvGetVerificationCode.getText().toString())) {
            Tools.showToast(mContext, "请输入正确手机号");
            return false;
        } else {
            Tools.showToast(mContext, "请输入正确手机号");
            return false;
        }
    }

    /**
     * 判断输入框是否为空 控制点击按钮的状态
     */
    private void setClickStatus() {
        // Example: with all four fields filled but a 12-character number, the button stays
        // disabled. The two passwords are not compared at this point.
        if (!TextUtils.isEmpty(etEnterPhoneNumber.getText().toString()) && !TextUtils.isEmpty(etPassword.getText().toString()) && !TextUtils.isEmpty(etConfirmPassword.getText().toString()) && !TextUtils.isEmpty(etCode.getText().toString())) {
            if (11 == etEnterPhoneNumber.getText().toString().length()) {
                setLoginDrawable(true);
            } else {
                setLoginDrawable(false);
            }
        } else {
            setLoginDrawable(false);
        }
    }


    /**
     * 设置点击不可点击两种不同状态
     */
    private void setLoginDrawable(boolean b) {
        // setEnabled(false) blocks clicks on the button, and the grey text and inactive background
        // make that state visible.
        if (b) {
            tvLogin.setTextColor(Color.parseColor("#ffffff"));
            tvLogin.setEnabled(true);
            tvLogin.setBackground(mContext.getResources().getDrawable(R.drawable.login_click_status));
        } else {
            tvLogin.setTextColor(Color.parseColor("#999999"));
            tvLogin.setEnabled(false);
            tvLogin.setBackground(mContext.getResources().getDrawable(R.drawable.login_no_click_status));

        }
    }

    /**
     * Required by LoginContract.LoginView but unused, since this screen only asks LoginPreImp for
     * codes.
     */
    @Override
    public void loginView(LoginSuccessBean data) {

    }

    @Override
    public void loginCodeView(boolean code) {
        // The loading state is cleared on success and on failure; only success starts the
        // countdown.
        loaded("1");
        if (code) {
            waitTime();
            Tools.showToast(mContext, "验证码发送成功");
        }
    }

    @Override
    public void registerView(Boolean code) {
        // On failure the user stays on the form, with the loading state cleared.
        loaded("2");
        if (code) {
            Tools.showToast(mContext, "注册成功");
            startActivity(new Intent(mContext, LoginActivity.class));
            finish();
        }
    }

    //倒计时获取验证码
    private void waitTime() {
        // Cancelling an earlier timer keeps a repeated request from running two countdowns that
        // both decrement time.
        if (timer != null) {
            timer.cancel();
        }
        time = 60;
        timer = new Timer();
        task = new TimerTask() {
            @Override
            public void run() {
                // Runs on the Timer's background thread, so the value is handed to the Handler
                // instead of touching views here.
                time = time - 1;
                Message msg = new Message();
                msg.what = 0;
                msg.obj = time;
                handler.sendMessage(msg);
            }
        };
        // With delay 0 and a 1000 ms period, the first tick fires at once. Starting from 60, tick
        // k posts 60-k: the label shows 59s, 58s and so on down to 1s, and tick 60 posts 0.
        timer.schedule(task, 0, 1000);
    }

    /**
     * Created while the activity is built on the main thread, so handleMessage runs on the thread
     * where view updates are allowed.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    try {
                        // A posted 0 ends the countdown: the timer is cancelled, time is reset to
                        // 60 and the button label returns to its original text.
                        if ((Integer) msg.obj != 0) {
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
            }
        }
    };


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown so that no ticks keep firing after the screen is gone.
        if (timer != null) {
            timer.cancel();
        }
    }

    /**
     * Saves the event's code under the "Sms-Code-Id" preference key; a null event is ignored.
     */
    public void onEventMainThread(SmsCodeEvent smsCodeEvent) {
        if (smsCodeEvent != null) {
            SharedPreferencesUtils.saveValue(mContext, "Sms-Code-Id", smsCodeEvent.getCode());
        }

    }
}
