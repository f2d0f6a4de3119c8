/*
 * Asks the user to confirm account cancellation, calls CancelAccountPreImp, and acts on the
 * boolean it returns through cancelAccountView. doBusiness wires the title bar and button and
 * creates the presenter, and widgetClick opens the confirm dialog. The positive button shows a
 * loading indicator keyed "1" and starts the request. The presenter's callback hides that same
 * indicator before acting on the result.
 */
package com.torritix.upgraded.ui.user;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.torritix.upgraded.R;
import com.torritix.upgraded.base.MyBaseActivity;
import com.torritix.upgraded.contract.CancelAccountContract;
import com.torritix.upgraded.event.BackToHomeEvent;
import com.torritix.upgraded.presenter.CancelAccountPreImp;
import com.torritix.upgraded.ui.PotentialStudentActivity;
import com.torritix.upgraded.ui.view.TitleView;
import com.torritix.upgraded.utils.Tools;
import com.gyf.barlibrary.ImmersionBar;

import de.greenrobot.event.EventBus;

/**
 * 注销账号: after a confirm dialog the account is cancelled on the server (personal/log-out); on
 * success the login is forgotten as in the settings' logout and the app returns to
 * PotentialStudentActivity.
 */
public class CancelAccountActivity extends MyBaseActivity implements CancelAccountContract.CancelAccountView {

    private TitleView tvTitle;
    private Button btnCancelAccount;
    private CancelAccountPreImp cancelAccountPreImp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Makes the status bar transparent with dark icons, and lets the layout draw underneath it
        // because fitsSystemWindows is off.
        ImmersionBar.with(this).statusBarDarkFont(true).transparentStatusBar().fitsSystemWindows(false).init();
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_cancel_account;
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
    public void initParams(Bundle parms) {

    }

    @Override
    public void doBusiness() {
        tvTitle = findViewById(R.id.tv_title);
        btnCancelAccount = findViewById(R.id.btn_cancel_account);
        tvTitle.setTitle("注销账号");
        tvTitle.setBackArrow();
        btnCancelAccount.setOnClickListener(this);
        // The presenter is created inside doBusiness on the main thread, before any click can be
        // handled. cancelAccount therefore always finds it set.
        cancelAccountPreImp = new CancelAccountPreImp(mContext, this);
    }

    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.btn_cancel_account:
                cancelAccount();
                break;
        }
    }

    private void cancelAccount() {
        // canceledOnTouchOutside(false) keeps the dialog open on outside taps, so only the two
        // buttons decide. The negative button just dismisses the dialog and sends no request.
        new MaterialDialog.Builder(mContext)
                .content("注销后账号将无法恢复,您确定注销账号吗?")
                .title("提示")
                .positiveText("确定")
                .negativeText("取消")
                .canceledOnTouchOutside(false)
                .negativeColor(Color.parseColor("#666666"))
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        dialog.dismiss();
                        // The key "1" must match loaded("1") in cancelAccountView, which hides the
                        // indicator whatever the outcome.
                        loading("1", "");
                        // The model sends no body, so the argument is not used.
                        cancelAccountPreImp.cancelAccountPre(mContext, "");
                    }
                })
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        dialog.dismiss();
                    }
                })
                .show();
    }

    @Override
    public void cancelAccountView(boolean cancel) {
        loaded("1");
        // On false only the indicator changes. The user stays on this screen and may try again.
        if (cancel) {
            Tools.showToast(mContext, "账号已注销");
            // Login data is cleared before the home event is posted and before the new task
            // starts.
            Tools.clearLoginStatus(mContext);
            EventBus.getDefault().post(new BackToHomeEvent("1"));
            Intent intent = new Intent(mContext, PotentialStudentActivity.class);
            // NEW_TASK together with CLEAR_TASK removes every existing activity, this one
            // included. Pressing back cannot return to the cancelled account's screens.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.putExtra("home", "status");
            startActivity(intent);
        }
    }
}
