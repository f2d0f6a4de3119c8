/*
 * Runs the SMS-code login screen. The agreement tick and an 11-character number unlock the code
 * request; the presenter's loginCodeView then opens the code screen with the number captured at
 * that tap. The typed code returns through onEventMainThread and is sent with that same number,
 * and loginView hands a non-null result to LoginFaceCheck. Loading id "1" covers the code request
 * and "2" the login. Each is closed by the matching callback or, for "2", by LoginFaceCheck.
 */
package com.torritix.upgraded.ui.login;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torritix.upgraded.R;
import com.torritix.upgraded.base.MyBaseActivity;
import com.torritix.upgraded.base.net.utils.SharedPreferencesUtils;
import com.torritix.upgraded.bean.LoginSuccessBean;
import com.torritix.upgraded.contract.LoginContract;
import com.torritix.upgraded.event.SmsCodeEvent;
import com.torritix.upgraded.event.VerificationCodeEvent;
import com.torritix.upgraded.presenter.LoginPreImp;
import com.torritix.upgraded.utils.Tools;
import com.gyf.barlibrary.ImmersionBar;


/**
 * SMS-code login, opened from LoginActivity's tv_fast_login. The phone number gets a code (Login
 * presenter, sendCode), the code is typed in VerificationCodeLoginActivity (type "1"), which hands
 * it back by VerificationCodeEvent, and the pair logs in through v2/login/stu-quick. The result is
 * stored and routed as in LoginActivity, face check included.
 */
public class FastLoginActivity extends MyBaseActivity implements LoginContract.LoginView {

    private ImageView ivBack;
    private EditText etEnterPhoneNumber;
    private TextView tvGetVerificationCode;
    private TextView tvPasswordLogin;
    private LinearLayout llRegisterChecked;
    private ImageView ivRegisterStatus;
    private TextView serviceAgreement;
    private TextView tvPrivacyPolicy;

    /**
     * Read only when the code is requested, not while the number is typed.
     */
    private boolean isChecked = false;
    /**
     * Both requests go through this presenter; its answers come back in loginCodeView and
     * loginView.
     */
    private LoginPreImp loginPreImp;
    /**
     * Built with loading id "2" and finishOnFail false, so a failed face check leaves this screen
     * open for another try.
     */
    private LoginFaceCheck loginFaceCheck;
    /**
     * The number the code was sent to; the login is made with this one, not with later edits.
     */
    private String phone = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Transparent status bar with dark icons; fitsSystemWindows(false) lets the content run
        // under it.
        ImmersionBar.with(this).statusBarDarkFont(true).transparentStatusBar().fitsSystemWindows(false).init();
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_fast_login;
    }

    @Override
    public View bindView() {
        return null;
    }

    /**
     * No extras are read; everything on this screen starts from user input.
     */
    @Override
    public void initParams(Bundle parms) {

    }

    @Override
    public void doBusiness() {
        // Views are bound here; the six below take this activity as click listener, and
        // widgetClick branches on their ids.
        ivBack = findViewById(R.id.iv_back);
        etEnterPhoneNumber = findViewById(R.id.et_enter_phone_number);
        tvGetVerificationCode = findViewById(R.id.tv_get_verification_code);
        tvPasswordLogin = findViewById(R.id.tv_password_login);
        llRegisterChecked = findViewById(R.id.ll_register_checked);
        ivRegisterStatus = findViewById(R.id.iv_register_status);
        serviceAgreement = findViewById(R.id.service_agreement);
        tvPrivacyPolicy = findViewById(R.id.tv_privacy_policy);
        ivBack.setOnClickListener(this);
        tvGetVerificationCode.setOnClickListener(this);
        tvPasswordLogin.setOnClickListener(this);
        llRegisterChecked.setOnClickListener(this);
        serviceAgreement.setOnClickListener(this);
        tvPrivacyPolicy.setOnClickListener(this);

        // As in LoginActivity, every entry starts with the agreement unticked.
        isChecked = false;
        ivRegisterStatus.setImageResource(R.mipmap.register_un_checked);
        // The code button starts disabled until the number field holds exactly 11 characters.
        setCodeDrawable(false);
        etEnterPhoneNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Only the length is checked, not digits: "1234567890a" enables the button as well,
            // and a 12th character disables it again.
            @Override
            public void afterTextChanged(Editable s) {
                // Only an 11-character number can ask for a code.
                setCodeDrawable(11 == s.toString().length());
            }
        });
        loginPreImp = new LoginPreImp(mContext, this);
        // Created after the presenter; loginView forwards every non-null result to it.
        loginFaceCheck = new LoginFaceCheck(this, "2", false);
    }

    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            // Needs both an enabled button and the tick; the number is captured here and sent
            // under loading id "1".
            case R.id.tv_get_verification_code://获取验证码
                if (isChecked) {
                    phone = etEnterPhoneNumber.getText().toString();
                    loading("1", "");
                    loginPreImp.loginCodePre(mContext, phone);
                } else {
                    // Without the tick only a toast is shown and nothing is sent.
                    Tools.showToast(mContext, "请勾选同意<<精英教育用户服务协议>>和<<隐私政策>>");
                }
                break;
            case R.id.tv_password_login://密码登录
                // LoginActivity finished when it opened this screen, so it is opened again here.
                startActivity(new Intent(mContext, LoginActivity.class));
                finish();
                break;
            case R.id.ll_register_checked:
                // Flag and icon change together here, so the icon always shows the current state.
                isChecked = !isChecked;
                ivRegisterStatus.setImageResource(isChecked ? R.mipmap.register_checked : R.mipmap.un_register_checked);
                break;
            case R.id.service_agreement:
                // The service-agreement link sends type "0" and the privacy link type "1";
                // ServiceAgreementActivity tells them apart by it.
                Intent service_agreement = new Intent(mContext, ServiceAgreementActivity.class);
                service_agreement.putExtra("type", "0");
                startActivity(service_agreement);
                break;
            case R.id.tv_privacy_policy:
                Intent tv_privacy_policy = new Intent(mContext, ServiceAgreementActivity.class);
                tv_privacy_policy.putExtra("type", "1");
                startActivity(tv_privacy_policy);
                break;
        }
    }

    @Override
    public void loginCodeView(boolean isSuccess) {
        // Loading "1" closes whether or not the code was sent; on failure the screen simply stays.
        loaded("1");
        if (isSuccess) {
            Tools.showToast(mContext, "验证码发送成功");
            Intent intent = new Intent(mContext, VerificationCodeLoginActivity.class);
            // Type "1": the code screen posts the typed code back and closes.
            intent.putExtra("type", "1");
            // The captured number, not the field's current text, goes to the code screen.
            intent.putExtra("phone", phone);
            startActivity(intent);
        }
    }

    /**
     * The code typed in VerificationCodeLoginActivity (type "1").
     */
    public void onEventMainThread(VerificationCodeEvent event) {
        // The returned code logs in with the captured phone under loading id "2", which
        // LoginFaceCheck or a null loginView result closes.
        if (event != null) {
            loading("2", "");
            loginPreImp.loginPre(mContext, phone, event.getCode());
        }
    }

    /**
     * 保存验证码id
     */
    public void onEventMainThread(SmsCodeEvent event) {
        if (event != null) {
            // Saved under the key "Sms-Code-Id"; nothing in this screen reads it back.
            SharedPreferencesUtils.saveValue(mContext, "Sms-Code-Id", event.getCode());
        }
    }

    @Override
    public void loginView(LoginSuccessBean loginSuccessBean) {
        if (loginSuccessBean != null) {
            // Is_face "1" defers the login until face verification passes, as in LoginActivity.
            loginFaceCheck.login(loginSuccessBean);
        } else {
            // A null result only closes loading "2"; the user stays here and can request a new
            // code.
            loaded("2");
        }
    }

    /**
     * 获取验证码按钮是否可用
     */
    private void setCodeDrawable(boolean enable) {
        // Enabled shows white text on count_down_bg; disabled shows grey text on no_count_down_bg,
        // and a disabled view delivers no clicks.
        if (enable) {
            tvGetVerificationCode.setTextColor(Color.parseColor("#ffffff"));
            tvGetVerificationCode.setEnabled(true);
            tvGetVerificationCode.setBackground(mContext.getResources().getDrawable(R.drawable.count_down_bg));
        } else {
            tvGetVerificationCode.setTextColor(Color.parseColor("#B3B3B3"));
            tvGetVerificationCode.setEnabled(false);
            tvGetVerificationCode.setBackground(mContext.getResources().getDrawable(R.drawable.no_count_down_bg));
        }
    }
}
