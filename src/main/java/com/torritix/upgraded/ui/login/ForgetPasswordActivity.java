/*
 * Runs a password-reset screen that takes a phone number, checks it with a captcha, asks the
 * presenter to send an SMS code and then opens the code-entry screen. A text watcher keeps the
 * "get code" button enabled only while the field holds exactly 11 characters. A click runs
 * checkPhone, then the captcha, and only the captcha's success passes the phone and captcha code
 * to loginPreImp. The presenter answers through loginCodeView. A success there starts a 60-second
 * countdown: a Timer thread decrements the shared time field and posts each value to the
 * main-thread handler, which shows it on the button.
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

import butterknife.BindView;
import butterknife.OnClick;

import com.torritix.upgraded.R;
import com.torritix.upgraded.base.MyBaseActivity;
import com.torritix.upgraded.base.net.utils.SharedPreferencesUtils;
import com.torritix.upgraded.bean.LoginSuccessBean;
import com.torritix.upgraded.contract.LoginContract;
import com.torritix.upgraded.event.CaptchaIdEvent;
import com.torritix.upgraded.event.SmsCodeEvent;
import com.torritix.upgraded.presenter.LoginPreImp;
import com.torritix.upgraded.utils.CaptchaManager;
import com.torritix.upgraded.utils.Tools;
import com.gyf.barlibrary.ImmersionBar;

import java.util.Timer;
import java.util.TimerTask;

public class ForgetPasswordActivity extends MyBaseActivity implements LoginContract.LoginView {

    @BindView(R.id.et_enter_phone_number)
    EditText etEnterPhoneNumber;
    @BindView(R.id.tv_get_verification_code)
    TextView tvGetVerificationCode;

    private TimerTask task;
    private Timer timer;
    /**
     * Seconds left in the countdown. It is written by the timer thread and reset to 60 by waitTime
     * and by the handler when it reaches zero.
     */
    private int time = 60;


    /**
     * Created in doBusiness with this activity as its view, so results arrive in loginCodeView; it
     * must exist before the first click reaches showCaptchaAndSendCode.
     */
    private LoginPreImp loginPreImp;

    @Override
    public int bindLayout() {
        return R.layout.activity_forget_password;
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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Makes the status bar transparent with dark icons and lets the layout draw beneath it.
        ImmersionBar.with(this).statusBarDarkFont(true).transparentStatusBar().fitsSystemWindows(false).init();
    }

    @Override
    public void initParams(Bundle params) {

    }

    @Override
    public void doBusiness() {
        loginPreImp = new LoginPreImp(mContext, this);

        // Runs after the presenter exists; it also disables the button until a valid number is
        // typed.
        initListener();
    }

    @OnClick({R.id.iv_back, R.id.tv_get_verification_code})
    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();

                break;
            case R.id.tv_get_verification_code:
                if (checkPhone()) {
                    showCaptchaAndSendCode();
                }
                break;
        }
    }

    @Override
    public void loginView(LoginSuccessBean loginSuccessModel) {

    }

    @Override
    public void loginCodeView(boolean isSuccess) {
        // Closes the "2" loading state opened in the captcha success callback, on both success and
        // failure.
        loaded("2");
        if (isSuccess) {
            // The countdown starts only after a confirmed send, not when the button is clicked.
            waitTime();
            Tools.showToast(mContext, "验证码发送成功");
            Intent intent = new Intent(mContext, VerificationCodeLoginActivity.class);
            // The next screen gets type "2" and the phone text as it reads at this moment.
            intent.putExtra("type", "2");
            intent.putExtra("phone", etEnterPhoneNumber.getText().toString());
            startActivity(intent);
        } else {
            Tools.showToast(mContext, "验证码发送失败，请稍后重试");
        }
    }
    private void showCaptchaAndSendCode() {
        // No SMS request is made unless the captcha succeeds; on failure its message is only shown
        // as a toast.
        CaptchaManager.getInstance().showCaptcha(this, new CaptchaManager.OnCaptchaCompleteListener() {
            @Override
            public void onSuccess(String captchaCode) {
                loading("2", "");
                loginPreImp.loginCodePre(mContext, etEnterPhoneNumber.getText().toString(), captchaCode);
            }

            @Override
            public void onFailure(String errorMessage) {
                Tools.showToast(mContext, errorMessage);
            }
        });
    }

    private void waitTime() {
        // Cancelling any running timer first stops two tasks from decrementing the same counter,
        // which would count down twice per second.
        if (null != timer) {
            timer.cancel();
        }
        time = 60;
        timer = new Timer();
        task = new TimerTask() {
            @Override
            public void run() {
                time--;
                Message message = new Message();
                message.what = 0;
                message.obj = time;
                handler.sendMessage(message);
            }
        };
        // A delay of 0 makes the first tick immediate: time goes from 60 to 59 and the button
        // shows "59s". After 59 ticks it reaches 0 and the handler ends the countdown.
        timer.schedule(task, 0, 1000);
    }

    /**
     * Created while the activity is being constructed on the main thread, so it is bound to the
     * main looper and can touch views that the timer thread cannot.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                try {
                    // Nonzero values show as "Ns". At zero the counter is reset, the timer is
                    // cancelled and the original button text is restored, the same text checkPhone
                    // compares against.
                    if (0 != (Integer) msg.obj) {
                        tvGetVerificationCode.setText(msg.obj + "s");
                    } else {
                        time = 60;
                        if (null != timer) {
                            timer.cancel();
                        }
                        tvGetVerificationCode.setText("获取验证码");
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the timer thread so it no longer posts ticks once the screen is gone, then
        // releases the shared captcha instance.
        if (null != timer) {
            timer.cancel();
        }
        // 清理验证码资源
        CaptchaManager.getInstance().destroy();
    }

    private void initListener() {
        setLoginDrawable(false);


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


    }

    private void setClickStatus() {

        // Only the length is checked, not the characters: for example, 10 or 12 characters disable
        // the button and any 11 characters enable it.
        if (!TextUtils.isEmpty(etEnterPhoneNumber.getText().toString())) {

            if (11 == etEnterPhoneNumber.getText().toString().length()) {
                setLoginDrawable(true);
            } else {
                setLoginDrawable(false);
            }

        } else {

            setLoginDrawable(false);

        }


    }

    private void setLoginDrawable(boolean status) {

        // Enabled state pairs white text with count_down_bg. Disabled state pairs grey text with
        // no_count_down_bg and also blocks clicks.
        if (status) {
            tvGetVerificationCode.setTextColor(Color.parseColor("#ffffff"));
            tvGetVerificationCode.setEnabled(true);
            tvGetVerificationCode.setBackground(mContext.getResources().getDrawable(R.drawable.count_down_bg));
        } else {
            tvGetVerificationCode.setTextColor(Color.parseColor("#B3B3B3"));
            tvGetVerificationCode.setEnabled(false);
            tvGetVerificationCode.setBackground(mContext.getResources().getDrawable(R.drawable.no_count_down_bg));
        }
    }

    private boolean checkPhone() {
        // Uses the same 11-character rule as setClickStatus. Both branches below show the same
        // toast and return false, whatever the button text is.
        if (!TextUtils.isEmpty(etEnterPhoneNumber.getText().toString())) {
            if (11 == etEnterPhoneNumber.getText().toString().length()) {
                return true;
            }
        }
        if ("获取验证码".equals(tvGetVerificationCode.getText().toString())) {
            Tools.showToast(mContext, "请输入正确手机号");
            return false;
        } else {
            Tools.showToast(mContext, "请输入正确手机号");
            return false;
        }
    }


    /**
     * Stores the SMS code id under "Sms-Code-Id" in SharedPreferences and ignores a null event.
     */
    public void onEventMainThread(SmsCodeEvent messageEvent) {
        if (null != messageEvent) {
            SharedPreferencesUtils.saveValue(mContext, "Sms-Code-Id", messageEvent.getCode());
        }
    }

    /**
     * Stores the captcha id under "Captcha-Id" in SharedPreferences and ignores a null event.
     */
    public void onEventMainThread(CaptchaIdEvent messageEvent) {
        if (null != messageEvent) {
            SharedPreferencesUtils.saveValue(mContext, "Captcha-Id", messageEvent.getCaptchaId());
        }
    }

}
