/*
 * Settings screen that loads per-account row flags when it opens, sends row taps to other screens
 * or to presenter calls, and handles logout, device clearing, the version check and the
 * storage-permission step of an update. doBusiness builds the four presenters, so it must run
 * before any tap reaches widgetClick, which calls them through those fields. Presenter results
 * come back through the *View callbacks. Each callback closes the loading indicator under the key
 * that opened it: "1" for the row flags and the version check, and "100" for device clearing. A
 * newer version opens UpdateDialog; its nowUpdate callback leads to applicationAuthority, which
 * resumes the dialog through setShowUpdate once storage access is granted.
 */
package com.torritix.upgraded.ui.user;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.torritix.upgraded.R;
import com.torritix.upgraded.base.MyBaseActivity;
import com.torritix.upgraded.base.api.API;
import com.torritix.upgraded.base.net.utils.SharedPreferencesUtils;
import com.torritix.upgraded.bean.PersonalButtonBean;
import com.torritix.upgraded.bean.VersionBean;
import com.torritix.upgraded.contract.AppVersionContract;
import com.torritix.upgraded.contract.ClearDeviceContract;
import com.torritix.upgraded.contract.LoginOutContract;
import com.torritix.upgraded.contract.PersonalButtonContract;
import com.torritix.upgraded.event.BackToHomeEvent;
import com.torritix.upgraded.presenter.AppVersionPreImp;
import com.torritix.upgraded.presenter.ClearDevicePreImp;
import com.torritix.upgraded.presenter.LoginOutPreImp;
import com.torritix.upgraded.presenter.PersonalButtonPreImp;
import com.torritix.upgraded.ui.CommonH5WebView;
import com.torritix.upgraded.ui.PotentialStudentActivity;
import com.torritix.upgraded.ui.login.ServiceAgreementActivity;
import com.torritix.upgraded.ui.login.SetPasswordActivity;
import com.torritix.upgraded.ui.view.TitleView;
import com.torritix.upgraded.ui.view.dialog.UpdateDialog;
import com.torritix.upgraded.utils.Constants;
import com.torritix.upgraded.utils.Tools;
import com.gyf.barlibrary.ImmersionBar;

import de.greenrobot.event.EventBus;

import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

public class SetActivity extends MyBaseActivity implements AppVersionContract.AppVersionView, LoginOutContract.LoginOutView, ClearDeviceContract.ClearDeviceView, PersonalButtonContract.PersonalButtonView, UpdateDialog.UpdateListener, EasyPermissions.PermissionCallbacks {

    // 控件
    @BindView(R.id.tv_title)
    TitleView tvTitle;
    @BindView(R.id.tv_login_out)
    Button tvLoginOut;
    @BindView(R.id.rl_change_password)
    RelativeLayout rlChangePassword;
    @BindView(R.id.tv_version)
    TextView tvVersion;
    /**
     * Made visible only by personalButtonView when the logout flag is set; it is never hidden in
     * code, so otherwise it keeps the visibility the layout gives it.
     */
    @BindView(R.id.rl_cancel_account)
    RelativeLayout rlCancelAccount;
    @BindView(R.id.view_cancel_account)
    View viewCancelAccount;
    /**
     * Shown or hidden together with view_my_dress by the dress flag in personalButtonView.
     */
    @BindView(R.id.rl_my_dress)
    RelativeLayout rl_my_dress;
    @BindView(R.id.view_my_dress)
    View view_my_dress;
    /**
     * The ICP row and its text are filled or hidden by personalButtonView from the is_icp flag.
     */
    @BindView(R.id.rl_icp)
    RelativeLayout rl_icp;
    @BindView(R.id.tv_icp)
    TextView tv_icp;
    // 变量
    private AppVersionPreImp appVersionPreImp;
    private LoginOutPreImp loginOutPreImp;
    private ClearDevicePreImp clearDevicePreImp;
    private PersonalButtonPreImp personalButtonPreImp;
    // 点击标题10次后在正式与测试环境之间切换并退出应用
    private int clickCount = 0;

    /**
     * Null until appVersionView finds a newer version; each such report replaces it with a new
     * dialog.
     */
    private UpdateDialog updateDialog;
    // 声明权限组，申请获取存储权限
    private String[] permissions = {Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * Default target of the ICP row. personalButtonView replaces it with the server's icp_url when
     * the ICP flag is set, and it is read only when the row is tapped.
     */
    private String url = "https://beian.miit.gov.cn/";

    @Override
    public void initParams(Bundle parms) {

    }

    @Override
    public int bindLayout() {
        return R.layout.activity_set_layout;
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
    @OnClick({R.id.rl_change_password, R.id.rl_app_version, R.id.rl_clear_device, R.id.tv_login_out, R.id.rl_collect_personal_information, R.id.rl_shared_list, R.id.rl_privacy_policy, R.id.rl_service_agreement, R.id.rl_cancel_account,R.id.rl_my_dress,R.id.rl_icp})
    public void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.rl_change_password:
                startActivity(new Intent(mContext, SetPasswordActivity.class));
                break;
            case R.id.rl_app_version://获取版本更新
                // Key "1" is closed by loaded("1") in appVersionView; the initial row-flag request
                // uses the same key.
                loading("1", "");
                appVersionPreImp.appVersionPre(mContext, 1);
                break;
            case R.id.rl_clear_device://清空设备信息
                // Opened under key "100" so that clearDeviceView closes this indicator separately
                // from key "1".
                loading("100", "'");
                clearDevicePreImp.clearDevicePre(mContext);
                break;
            case R.id.tv_login_out://退出登录
                loginOut();
                break;
            case R.id.rl_collect_personal_information://收集个人信息
                startActivity(new Intent(mContext, CollectPersonalInformationActivity.class));
                break;
            case R.id.rl_shared_list://SDK共享清单
                startActivity(new Intent(mContext, SharedListActivity.class));
                break;
            case R.id.rl_privacy_policy://隐私政策
                // Privacy policy and service agreement share ServiceAgreementActivity and differ
                // only in the "type" extra: "1" here and "0" for the agreement below.
                Intent intent = new Intent(mContext, ServiceAgreementActivity.class);
                intent.putExtra("type", "1");
                startActivity(intent);
                break;
            case R.id.rl_service_agreement://服务协议
                Intent intent2 = new Intent(mContext, ServiceAgreementActivity.class);
                intent2.putExtra("type", "0");
                startActivity(intent2);
                break;
            case R.id.rl_cancel_account://注销账号
                startActivity(new Intent(mContext, CancelAccountActivity.class));
                break;
            case R.id.rl_my_dress://头像框
                startActivity(new Intent(mContext, MyDressActivity.class));
                break;
            case R.id.rl_icp://ICP备案
                // url is read at tap time, so this opens the server-supplied address once
                // personalButtonView has replaced the default.
                Intent intent3 = new Intent(mContext, CommonH5WebView.class);
                intent3.putExtra("url", url);
                intent3.putExtra("title", "ICP备案");
                startActivity(intent3);
                break;

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Transparent status bar with dark icons; fitsSystemWindows(false) lets the layout draw
        // beneath the status bar.
        ImmersionBar.with(this).statusBarDarkFont(true).transparentStatusBar().fitsSystemWindows(false).init();
    }

    @Override
    public void doBusiness() {
        tvTitle.setTitle("设置");
        tvTitle.setBackArrow();
        // Ten taps on the title flip both the in-memory API.HTTP_STATUS and the stored
        // EnvironmentSwitch, then end the process.
        tvTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The count is never reset, and the process exits when it reaches exactly 10.
                clickCount++;
                if (clickCount == 10) {
                    // Each value is toggled on its own from its current state. Any value other
                    // than "1" becomes "1": for example, HTTP_STATUS "1" becomes "2", while an
                    // EnvironmentSwitch that was never saved is saved as "1".
                    if ("1".equals(API.HTTP_STATUS)) {
                        API.HTTP_STATUS = "2";
                    } else {
                        API.HTTP_STATUS = "1";
                    }
                    if ("1".equals(SharedPreferencesUtils.getValue(mContext, "EnvironmentSwitch"))) {
                        SharedPreferencesUtils.saveValue(mContext, "EnvironmentSwitch", "2");
                    } else {
                        SharedPreferencesUtils.saveValue(mContext, "EnvironmentSwitch", "1");
                    }
                    // Ends the whole process immediately, not just this screen.
                    System.exit(0);
                }
            }
        });
        tvVersion.setText(Tools.getVersion(mContext));
        // The presenters need mContext and this view, so they are built here rather than in field
        // initializers; this activity receives every callback below.
        appVersionPreImp = new AppVersionPreImp(mContext, this);
        loginOutPreImp = new LoginOutPreImp(mContext, this);
        clearDevicePreImp = new ClearDevicePreImp(mContext, this);
        personalButtonPreImp = new PersonalButtonPreImp(mContext, this);
        // Opens key "1", which personalButtonView closes; until the reply arrives, the flag-driven
        // rows keep their layout defaults.
        loading("1", "");
        personalButtonPreImp.personalButtonPre(mContext);
    }

    //退出登录处理
    private void loginOut() {
        // Touching outside does not dismiss this confirmation, so only the two buttons close it.
        new MaterialDialog.Builder(mContext)
                .content("您确定退出登录吗?")
                .title("提示")
                .positiveText("确定")
                .negativeText("取消")
                .canceledOnTouchOutside(false)
                .negativeColor(Color.parseColor("#666666"))
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        dialog.dismiss();
                        // Any exception stops the remaining steps and is only printed; the dialog
                        // is already dismissed by then.
                        try {
                            // This only starts the logout request. loginOutView ignores its
                            // result, and the stored keys below are cleared without waiting for
                            // it.
                            loginOutPreImp.loginOutPre(mContext);
                            // Removes the stored token and the four other listed keys one by one.
                            SharedPreferencesUtils.clearOne(mContext, "token");
                            SharedPreferencesUtils.clearOne(mContext, Constants.classIds);
                            SharedPreferencesUtils.clearOne(mContext, Constants.timestamps);
                            SharedPreferencesUtils.clearOne(mContext, "AgreeType");
                            SharedPreferencesUtils.clearOne(mContext, "goQQ");
                            //退出登录 刷新首页
                            EventBus.getDefault().post(new BackToHomeEvent("1"));
                            Intent intent = new Intent(mContext, PotentialStudentActivity.class);
                            // NEW_TASK with CLEAR_TASK finishes every activity in the current
                            // task, this one included, so Back cannot return to settings.
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            intent.putExtra("home", "status");
                            startActivity(intent);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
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

    /**
     * Result of the logout request; nothing on this screen depends on it.
     */
    @Override
    public void loginOutView(boolean datas) {

    }

    @Override
    public void appVersionView(VersionBean bean) {
        // Closed before any check, so the indicator also closes when bean is null or a later step
        // throws.
        loaded("1");
        if (bean != null) {
            try {
                if (bean.getVersion() != null) {
                    // An exact string match shows the toast without comparing, e.g. "1.2.0"
                    // against "1.2.0". Different strings go to Tools.compareVersions(current,
                    // server), and only a negative result opens the update dialog. A null version
                    // shows nothing.
                    if (bean.getVersion().equals(Tools.getVersion(mContext))) {
                        Tools.showToast(mContext, "当前已是最新版本");
                    } else {
                        //当前版本与新版本按主、次、修订号依次比较
                        if (Tools.compareVersions(Tools.getVersion(mContext), bean.getVersion()) < 0) {
                            initUpDate(bean);
                        } else {
                            Tools.showToast(mContext, "当前已是最新版本");
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void initUpDate(VersionBean bean) {
        // A fresh dialog on each call; the listener and content are set after show().
        updateDialog = new UpdateDialog(mContext, R.style.BottomBulletDialog);
        updateDialog.show();
        // The dialog calls back nowUpdate on this activity.
        updateDialog.setUpdateListener(this);
        updateDialog.setUpdateContent(bean, this);
    }

    @Override
    public void clearDeviceView(boolean datas) {
        // A false result closes the indicator but shows no message.
        loaded("100");
        if (datas) {
            Tools.showToast(mContext, "操作成功");
        }
    }

    @Override
    public void personalButtonView(PersonalButtonBean datas) {
        // Null datas only closes the indicator and leaves every row as the layout set it.
        loaded("1");
        if (datas != null) {
            // There is no else branch: the cancel-account row is only ever revealed here, never
            // hidden.
            if (datas.isLogout()) {
                rlCancelAccount.setVisibility(View.VISIBLE);
                viewCancelAccount.setVisibility(View.VISIBLE);
            }
            if (datas.isDress()) {
                rl_my_dress.setVisibility(View.VISIBLE);
                view_my_dress.setVisibility(View.VISIBLE);
            } else {
                rl_my_dress.setVisibility(View.GONE);
                view_my_dress.setVisibility(View.GONE);
            }
            // When true, the number is filled in and url is replaced. When false, the row is
            // hidden and the text cleared, but url keeps its current value.
            if (datas.isIs_icp()){
                rl_icp.setVisibility(View.VISIBLE);
                tv_icp.setText(datas.getIcp_no());
                url = datas.getIcp_url();
            }else {
                rl_icp.setVisibility(View.GONE);
                tv_icp.setText("");
            }
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // Reached after EasyPermissions reports the storage request granted; it resumes the
        // pending update if a dialog exists.
        if (updateDialog != null) {
            updateDialog.setShowUpdate();
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Denial only shows a toast; the update is not resumed.
        Tools.showToast(mContext, "未同意会导致相关功能不可用");

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding lets EasyPermissions call onPermissionsGranted or onPermissionsDenied;
        // without it neither callback runs. Inside this method, the parameter permissions hides
        // the field of the same name.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void nowUpdate() {
        applicationAuthority();
    }

    private void applicationAuthority() {
        try {
            // From Android 11 (API 30), storage is checked as all-files access instead of the
            // runtime read/write pair.
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                if (!Environment.isExternalStorageManager()) {
                    Intent intent = new Intent(android.provider.Settings
                            .ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION);
                    // Opens the system settings page; no callback in this class resumes the update
                    // when the user comes back.
                    startActivity(intent);
                } else {
                    if (updateDialog != null) {
                        updateDialog.setShowUpdate();
                    }
                }
            } else {
                // Below Android 11, both the READ and the WRITE external storage permissions must
                // be held.
                if (EasyPermissions.hasPermissions(this, permissions)) { //获取存储权限
                    if (updateDialog != null) {
                        updateDialog.setShowUpdate();
                    }
                } else {
                    // The text is EasyPermissions' rationale, and the results return through
                    // onRequestPermissionsResult under request code 1.
                    EasyPermissions.requestPermissions(this, "该功能需要申请获取您的文件存储使用权限,使相关数据的存储在外部存储卡中,进行数据缓存,实现功能.故如果不同意相关权限就无法实现相关功能.请点击确定.",
                            1, permissions);
                }
            }
        } catch (Exception e) {
            // Failures are only printed, and the update is not resumed.
            e.printStackTrace();
        }
    }
}
