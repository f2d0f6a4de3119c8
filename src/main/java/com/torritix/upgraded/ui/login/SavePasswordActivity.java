/*
 * Final step of a password reset. The phone and SMS ticket arrive in the start bundle, the user
 * types the new password twice, and submission goes through ForGetPasswordPreImp. Two text
 * watchers keep the submit button disabled until both entries are non-empty, at least 6 characters
 * long and of equal length. The presenter answers through forGetPasswordView, which clears the
 * loading state opened under key "3" and opens the login screen on success.
 */
package com.torritix.upgraded.ui.login;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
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
import com.torritix.upgraded.contract.ForGetPasswordContract;
import com.torritix.upgraded.presenter.ForGetPasswordPreImp;
import com.gyf.barlibrary.ImmersionBar;

public class SavePasswordActivity extends MyBaseActivity implements ForGetPasswordContract.ForGetPasswordView {
    @BindView(R.id.et_enter_password_number)
    EditText etEnterPasswordNumber;
    @BindView(R.id.tv_login)
    TextView tvLogin;
    @BindView(R.id.et_next_enter_password_number)
    EditText etNextEnterPasswordNumber;
    /**
     * Both stay null when initParams receives no bundle, and are then sent to the presenter as
     * null.
     */
    private String phone;
    private String sms_ticket;
    private ForGetPasswordPreImp forGetPasswordPreImp;

    @Override
    public int bindLayout() {
        return R.layout.activity_save_password;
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
        if (params != null) {
            phone = params.getString("phone");
            sms_ticket = params.getString("sms_ticket");
        }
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
        forGetPasswordPreImp = new ForGetPasswordPreImp(mContext, this);
        initListener();
    }

    private void initListener() {
        // The button starts disabled because neither watcher has run yet.
        setLoginDrawable(false);
        etEnterPasswordNumber.addTextChangedListener(new TextWatcher() {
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

        etNextEnterPasswordNumber.addTextChangedListener(new TextWatcher() {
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
     * 设置点击不可点击两种不同状态
     */
    private void setLoginDrawable(boolean b) {
        if (b) {
            tvLogin.setTextColor(Color.parseColor("#ffffff"));
            tvLogin.setEnabled(true);
            tvLogin.setBackground(mContext.getResources().getDrawable(R.drawable.count_down_bg));
        } else {
            tvLogin.setTextColor(Color.parseColor("#B3B3B3"));
            tvLogin.setEnabled(false);
            tvLogin.setBackground(mContext.getResources().getDrawable(R.drawable.no_count_down_bg));
        }
    }

    /**
     * 判断输入框是否为空 控制点击按钮的状态
     */
    private void setClickStatus() {
        if (!TextUtils.isEmpty(etEnterPasswordNumber.getText().toString()) && !TextUtils.isEmpty(etNextEnterPasswordNumber.getText().toString())) {
            // Only lengths are compared: "abc123" and "xyz789" (6 and 6) enable the button, while
            // "abc12" with "abc123" (5 and 6) does not.
            if (etEnterPasswordNumber.getText().toString().length() >= 6 && etNextEnterPasswordNumber.getText().toString().length() >= 6 && etNextEnterPasswordNumber.getText().toString().length() == etEnterPasswordNumber.getText().toString().length()) {
                setLoginDrawable(true);
            } else {
                setLoginDrawable(false);
            }
        } else {
            setLoginDrawable(false);
        }
    }

    @Override
    @OnClick({R.id.tv_login, R.id.iv_back, R.id.tv_password_login})
    public void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_login:
                loading("3","");
                // Arguments are phone, ticket, new password, an empty value and the confirmation.
                // Loading key "3" matches the loaded call in forGetPasswordView.
                forGetPasswordPreImp.forGetPasswordPre(mContext, phone, sms_ticket, etEnterPasswordNumber.getText().toString(), "", etNextEnterPasswordNumber.getText().toString());
                break;
            case R.id.tv_password_login:
                // Opens login without finishing, so this screen stays on the back stack.
                startActivity(new Intent(mContext, LoginActivity.class));
                break;
        }
    }

    @Override
    public void forGetPasswordView(Boolean data) {
        loaded("3");
        // On failure only the loading state is cleared and the form stays open. On success this
        // screen is still left on the back stack, because finish is not called.
        if (data) {
            startActivity(new Intent(mContext, LoginActivity.class));
        }
    }
}
