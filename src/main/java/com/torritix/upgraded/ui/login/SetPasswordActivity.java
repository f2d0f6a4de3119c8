/*
 * Change-password screen whose submit button stays disabled until the old, new and confirm fields
 * all have text. The check is re-run after every edit to any of the three fields. Submitting
 * starts the loading state and passes the three values to ChangePassPreImp, which reports back
 * through changePassView. On success it shows a toast and closes the screen. doBusiness must run
 * before any click, because it creates the presenter and attaches the text watchers.
 */
package com.torritix.upgraded.ui.login;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torritix.upgraded.R;
import com.torritix.upgraded.base.MyBaseActivity;
import com.torritix.upgraded.contract.PersonalChangePassContract;
import com.torritix.upgraded.presenter.ChangePassPreImp;
import com.torritix.upgraded.ui.view.TitleView;
import com.torritix.upgraded.utils.Tools;
import com.gyf.barlibrary.ImmersionBar;

public class SetPasswordActivity extends MyBaseActivity implements PersonalChangePassContract.ChangePassView  {
    @BindView(R.id.tv_title)
    TitleView tv_title;
    @BindView(R.id.fl_title)
    FrameLayout flTitle;
    @BindView(R.id.et_old_password)
    EditText etOldPassword;
    @BindView(R.id.et_enter_verification_code)
    EditText etEnterVerificationCode;
    @BindView(R.id.iv_code)
    ImageView ivCode;
    @BindView(R.id.tv_get_verification_code)
    TextView tvGetVerificationCode;
    @BindView(R.id.et_new_password)
    EditText etNewPassword;
    @BindView(R.id.et_sure_new_password)
    EditText etSureNewPassword;
    @BindView(R.id.tv_submit)
    Button tvSubmit;

    /**
     * Created in doBusiness and null until then.
     */
    private ChangePassPreImp changePassPreImp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this).statusBarDarkFont(true).transparentStatusBar().fitsSystemWindows(false).init();
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_set_password_layout;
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
    public void initParams(Bundle extras) {

    }

    @Override
    @OnClick({R.id.tv_submit})
    public void widgetClick(View v) {
        switch (v.getId()) {
            // The button is disabled unless all three password fields have text, so this branch
            // only runs with non-empty input.
            case R.id.tv_submit:
                // Paired with loaded("1") in changePassView.
                loading("1","");
                // The argument order is new password, old password, then confirmation, and it must
                // stay matched to changePassPre's parameters.
                changePassPreImp.changePassPre(mContext,etNewPassword.getText().toString(),etOldPassword.getText().toString(),etSureNewPassword.getText().toString());
                break;
        }
    }

    @Override
    public void doBusiness() {
        tv_title.setTitle("修改密码");
        tv_title.setBackArrow();
        changePassPreImp = new ChangePassPreImp(mContext,this);
        initListener();
    }

    @Override
    public void changePassView(boolean data) {
        // The loading state ends for both outcomes. On false the screen stays open with the
        // entered values intact.
        loaded("1");
        if(data){
            Tools.showToast(mContext,"密码修改成功" );
            finish();
        }
    }

    private void initListener() {
        // Starts disabled so the button cannot be used before the first edit triggers
        // setClickStatus.
        setLoginDrawable(false);
        etOldPassword.addTextChangedListener(new TextWatcher() {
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
        etNewPassword.addTextChangedListener(new TextWatcher() {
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
        etSureNewPassword.addTextChangedListener(new TextWatcher() {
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
        // Empty means zero length, so a field holding only spaces counts as filled. For example,
        // old "a", new "b" and confirm "" give false, and the button stays disabled.
        if (!TextUtils.isEmpty(etOldPassword.getText().toString()) && !TextUtils.isEmpty(etSureNewPassword.getText().toString())&& !TextUtils.isEmpty(etNewPassword.getText().toString())) {
            setLoginDrawable(true);
        } else {
            setLoginDrawable(false);
        }
    }

    /**
     * Both branches set text colour, enabled state and background together, so the button never
     * shows a mix of states. true gives white text on login_click_status; false gives grey #999999
     * text on login_no_click_status.
     */
    private void setLoginDrawable(boolean status) {
        if (status) {
            tvSubmit.setTextColor(Color.parseColor("#ffffff"));
            tvSubmit.setEnabled(true);
            tvSubmit.setBackground(mContext.getResources().getDrawable(R.drawable.login_click_status));
        } else {
            tvSubmit.setTextColor(Color.parseColor("#999999"));
            tvSubmit.setEnabled(false);
            tvSubmit.setBackground(mContext.getResources().getDrawable(R.drawable.login_no_click_status));
        }
    }
}
