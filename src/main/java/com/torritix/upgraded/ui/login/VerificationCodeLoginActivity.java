/*
 * Handles an entered SMS code. It shows the masked phone number and waits for the code view to
 * report a complete code. For type "1" it posts the code on EventBus and closes; for type "2" it
 * checks the code through CheckCodePreImp. A successful check returns a non-empty ticket to
 * checkCodeView, which opens SavePasswordActivity with that ticket and the phone. initParams must
 * set type and phone before doBusiness reads them.
 */
package com.torritix.upgraded.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.torritix.upgraded.R;
import com.torritix.upgraded.base.MyBaseActivity;
import com.torritix.upgraded.contract.CheckCodeContract;
import com.torritix.upgraded.event.VerificationCodeEvent;
import com.torritix.upgraded.presenter.CheckCodePreImp;
import com.torritix.upgraded.ui.view.VerificationCodeView;
import com.gyf.barlibrary.ImmersionBar;

import de.greenrobot.event.EventBus;

public class VerificationCodeLoginActivity extends MyBaseActivity implements CheckCodeContract.CheckCodeView {
    @BindView(R.id.verificationCodeView)
    VerificationCodeView verificationCodeView;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.iv_back)
    ImageView iv_back;

    private CheckCodePreImp checkCodePreImp;
    /**
     * Both stay null when no extras arrive.
     */
    private String type, phone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this).statusBarDarkFont(true).transparentStatusBar().fitsSystemWindows(false).init();
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_verification_code_login;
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
        if (null != extras) {
            type = extras.getString("type");
            phone = extras.getString("phone");
        }
    }

    @Override
    public void widgetClick(View v) {

    }

    @Override
    public void doBusiness() {
        checkCodePreImp = new CheckCodePreImp(mContext, this);
        tv_phone.setText(hideMiddleFourDigits(phone));
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        verificationCodeView.setOnVerificationCodeCompleteListener(new VerificationCodeView.OnVerificationCodeCompleteListener() {
            @Override
            public void verificationCodeComplete(String code) {

                // Any type other than "1" or "2" ignores the completed code.
                if ("1".equals(type)) {
                    // No check is made here; the receiver gets the code with its type, and the
                    // screen closes.
                    EventBus.getDefault().post(new VerificationCodeEvent(code, type));
                    finish();
                } else if ("2".equals(type)) { //校验验证码
                    loading("1", "");
                    checkCodePreImp.checkCodePre(mContext, phone, code);
                }
            }
        });
    }

    @Override
    public void checkCodeView(String data) {
        // The loading state ends whatever the result. A null or empty ticket leaves the user on
        // this screen.
        loaded("1");
        if (null != data && data.length() > 0) {
            Intent intent = new Intent(mContext, SavePasswordActivity.class);
            intent.putExtra("sms_ticket", data);
            intent.putExtra("phone", phone);
            // This screen is not finished, so going back from SavePasswordActivity returns here.
            startActivity(intent);
        }
    }

    /**
     * 隐藏手机号中间四位
     */
    public String hideMiddleFourDigits(String str) {
        // Only 11-character strings are masked. For example, "13812345678" becomes "138" + "****"
        // + "5678", giving "138****5678". Any other length is shown unchanged.
        if (str.length() != 11) return str;
        return str.substring(0, 3) + "****" + str.substring(7);
    }
}
