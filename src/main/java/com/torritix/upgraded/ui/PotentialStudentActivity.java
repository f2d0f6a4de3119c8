/*
 * Hosts a three-tab home screen (home, study and mine) and runs the startup checks that follow it.
 * doBusiness builds the tabs and pager, shows the service agreement or starts crash reporting, and
 * asks for the app version. appVersionView then shows an update dialog, calls request, or both,
 * and request loads live reminders, notices and course notices only for logged-in users. Presenter
 * results come back through the contract view methods, and the reminder and notice results open
 * dialogs. The stored theme value picks the status-bar font, tab colors and icons, and an
 * AuthEvent makes the next permission result also reach the fragments.
 */
package com.torritix.upgraded.ui;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.view.View;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.torritix.upgraded.R;
import com.torritix.upgraded.adapter.PotentialStudentAdapter;
import com.torritix.upgraded.adapter.PotentialStudentListener;
import com.torritix.upgraded.base.MyBaseActivity;
import com.torritix.upgraded.base.net.utils.SharedPreferencesUtils;
import com.torritix.upgraded.bean.GetNoticeBean;
import com.torritix.upgraded.bean.LiveRemindBean;
import com.torritix.upgraded.bean.VersionBean;
import com.torritix.upgraded.contract.AppVersionContract;
import com.torritix.upgraded.contract.CourseNoticeContract;
import com.torritix.upgraded.contract.GetLiveRemindContract;
import com.torritix.upgraded.contract.GetNoticeContract;
import com.torritix.upgraded.event.AuthEvent;
import com.torritix.upgraded.event.BackToHomeEvent;
import com.torritix.upgraded.event.HomeRefreshEvent;
import com.torritix.upgraded.presenter.AppVersionPreImp;
import com.torritix.upgraded.presenter.CourseNoticePreImp;
import com.torritix.upgraded.presenter.GetLiveRemindPreImp;
import com.torritix.upgraded.presenter.GetNoticePreImp;
import com.torritix.upgraded.ui.view.NoScrollViewPager;
import com.torritix.upgraded.ui.view.RxTabLayout;
import com.torritix.upgraded.ui.view.dialog.LiveStartDialog;
import com.torritix.upgraded.ui.view.dialog.NoticeHintDialog;
import com.torritix.upgraded.ui.view.dialog.ServiceDialog;
import com.torritix.upgraded.ui.view.dialog.UpdateDialog;
import com.torritix.upgraded.utils.Tools;
import com.gyf.barlibrary.ImmersionBar;
import com.tencent.bugly.crashreport.CrashReport;

import de.greenrobot.event.EventBus;

import java.util.List;
import java.util.Objects;

import pub.devrel.easypermissions.EasyPermissions;

public class PotentialStudentActivity extends MyBaseActivity implements AppVersionContract.AppVersionView,
        GetLiveRemindContract.GetLiveRemindView, UpdateDialog.UpdateListener, EasyPermissions.PermissionCallbacks
        , GetNoticeContract.GetNoticeView, CourseNoticeContract.CourseNoticeView {

    //底部导航栏
    @BindView(R.id.tableLayout)
    RxTabLayout tableLayout;
    //viewpager
    @BindView(R.id.home_vp)
    NoScrollViewPager homeVp;

    public PotentialStudentAdapter mPageAdapter;
    private AppVersionPreImp appVersionPreImp;
    private UpdateDialog updateDialog;
    private GetLiveRemindPreImp getLiveRemindPreImp;
    private GetNoticePreImp getNoticePreImp;
    private CourseNoticePreImp courseNoticePreImp;
    /**
     * Holds the last non-null list from getLiveRemindView; initLiveHint reads it, so it must be
     * set before that method runs.
     */
    private List<LiveRemindBean> liveRemindBeanList;
    private LiveStartDialog liveStartDialog;
    //权限列表申请
    private String[] permissions = {Manifest.permission.READ_EXTERNAL_STORAGE,//读取存储
            Manifest.permission.WRITE_EXTERNAL_STORAGE,//写入存储
    };
    //是否活动碎片权限
    private String isFragmentAuth = "0";
    private ServiceDialog serviceDialog;

    //页面创建
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Themes "2", "3" and "4" all get a transparent bar with light status-bar text, and any
        // other stored value gets dark text. The theme is read again for each branch.
        if ("2".equals(SharedPreferencesUtils.getValue(mContext, "theme"))) {
            ImmersionBar.with(this).
                    statusBarDarkFont(false).
                    transparentStatusBar().
                    fitsSystemWindows(false).
                    init();
        } else if ("3".equals(SharedPreferencesUtils.getValue(mContext, "theme"))) {
            ImmersionBar.with(this).
                    statusBarDarkFont(false).
                    transparentStatusBar().
                    fitsSystemWindows(false).
                    init();
        } else if ("4".equals(SharedPreferencesUtils.getValue(mContext, "theme"))) {
            ImmersionBar.with(this).
                    statusBarDarkFont(false).
                    transparentStatusBar().
                    fitsSystemWindows(false).
                    init();
        } else {
            ImmersionBar.with(this).
                    statusBarDarkFont(true).
                    transparentStatusBar().
                    fitsSystemWindows(false).
                    init();
        }
    }

    //获取布局
    @Override
    public int bindLayout() {
        return R.layout.activity_main_layout;
    }

    //获取布局id
    @Override
    protected int getLayoutId() {
        return 0;
    }

    //绑定视图
    @Override
    public View bindView() {
        return null;
    }

    //初始化参数
    @Override
    public void initParams(Bundle parms) {
    }

    //点击事件
    @Override
    public void widgetClick(View v) {
    }

    //业务处理
    @Override
    public void doBusiness() {
        initTabLayout();
        initServiceAgreement();
        appVersionPreImp = new AppVersionPreImp(mContext, this);
        // The answer arrives in appVersionView, which may call request(); request uses the three
        // presenters created just below.
        appVersionPreImp.appVersionPre(mContext, 1);
        getLiveRemindPreImp = new GetLiveRemindPreImp(mContext, this);
        getNoticePreImp = new GetNoticePreImp(mContext, this);
        courseNoticePreImp = new CourseNoticePreImp(mContext, this);
    }

    private void initTabLayout() {
        mPageAdapter = new PotentialStudentAdapter(getSupportFragmentManager());
        homeVp.setAdapter(mPageAdapter);
        homeVp.addOnPageChangeListener(new PotentialStudentListener(this, tableLayout));
        homeVp.setNoScroll(false);
        // Clears existing tabs first so a repeated call does not add the three tabs twice.
        tableLayout.removeAllTabs();
        if ("2".equals(SharedPreferencesUtils.getValue(mContext, "theme"))) {
            tableLayout.setBackground(mContext.getResources().getDrawable(R.drawable.bg_tab_layout));
            tableLayout.setTabTextColors(Color.parseColor("#ffffff"), Color.parseColor("#FBCF89"));
        } else if ("3".equals(SharedPreferencesUtils.getValue(mContext, "theme"))) {
            tableLayout.setBackground(mContext.getResources().getDrawable(R.mipmap.new_years_day_buttom));
            tableLayout.setTabTextColors(Color.parseColor("#ffffff"), Color.parseColor("#FBCF89"));
        } else if ("4".equals(SharedPreferencesUtils.getValue(mContext, "theme"))) {
            tableLayout.setBackground(mContext.getResources().getDrawable(R.mipmap.new_years_day_buttom));
            tableLayout.setTabTextColors(Color.parseColor("#ffffff"), Color.parseColor("#FBCF89"));
        } else {
            tableLayout.setBackgroundColor(Color.parseColor("#ffffff"));
            tableLayout.setTabTextColors(Color.parseColor("#999999"), Color.parseColor("#4395F8"));
        }
        // Each tab is added at an explicit index 0, 1 or 2 matching the pager page it selects in
        // onTabSelected. Themes "2" to "4" swap in the alternate icon set.
        tableLayout.addTab(tableLayout.newTab().setIcon("2".equals(SharedPreferencesUtils.getValue(mContext, "theme"))
                || "3".equals(SharedPreferencesUtils.getValue(mContext, "theme"))
                || "4".equals(SharedPreferencesUtils.getValue(mContext, "theme"))
                ? R.drawable.tab_home_page_new : R.drawable.tab_home_page).setText("首页"), 0);
        tableLayout.addTab(tableLayout.newTab().setIcon("2".equals(SharedPreferencesUtils.getValue(mContext, "theme"))
                || "3".equals(SharedPreferencesUtils.getValue(mContext, "theme"))
                || "4".equals(SharedPreferencesUtils.getValue(mContext, "theme"))
                ? R.drawable.tab_home_study_page_new : R.drawable.tab_home_study_page).setText("学习"), 1);
        tableLayout.addTab(tableLayout.newTab().setIcon("2".equals(SharedPreferencesUtils.getValue(mContext, "theme"))
                || "3".equals(SharedPreferencesUtils.getValue(mContext, "theme"))
                || "4".equals(SharedPreferencesUtils.getValue(mContext, "theme"))
                ? R.drawable.tab_home_my_page_new : R.drawable.tab_home_my_page).setText("我的"), 2);

        tableLayout.addOnTabSelectedListener(new RxTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(RxTabLayout.Tab tab) {
                // Passing false jumps straight to the page. Tab 1 still switches the page when
                // logged out, and the login screen is then opened on top with an empty argument.
                homeVp.setCurrentItem(tab.getPosition(), false);
                if (1 == tab.getPosition() && !Tools.getLoginStatus(mContext)) {
                    Tools.goLoginActivity(mContext, "");
                }
            }

            @Override
            public void onTabUnselected(RxTabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(RxTabLayout.Tab tab) {
            }
        });

        //填充宽度、固定模式
        tableLayout.setTabGravity(0);
        tableLayout.setTabMode(1);
    }

    public void onEventMainThread(BackToHomeEvent backToHomeEvent) {
        // requireNonNull throws if tab 0 does not exist yet, that is before initTabLayout has run.
        // Selecting the tab already moves the pager through onTabSelected; the HomeRefreshEvent
        // with "1" goes to any other subscribers.
        Objects.requireNonNull(tableLayout.getTabAt(0)).select();
        homeVp.setCurrentItem(0);
        EventBus.getDefault().post(new HomeRefreshEvent("1"));
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Performs the same reset as BackToHomeEvent, so bringing this activity back with a new
        // intent returns to the first tab and asks for a home refresh.
        Objects.requireNonNull(tableLayout.getTabAt(0)).select();
        homeVp.setCurrentItem(0);
        EventBus.getDefault().post(new HomeRefreshEvent("1"));
    }


    //初始化服务协议
    private void initServiceAgreement() {
        // While the stored NewAgreementsSure value equals the empty string, the agreement dialog
        // is shown and crash reporting is not started here.
        if ("".equals(SharedPreferencesUtils.getValue(mContext, "NewAgreementsSure"))) {
            serviceDialog = new ServiceDialog(mContext);
            serviceDialog.show();
        } else {
            CrashReport.initCrashReport(mContext.getApplicationContext(), "YOUR_BUGLY_APP_ID", false);
        }
    }

    //更新弹出框
    private void initUpDate(VersionBean versionBean) {
        // A new dialog is built on every call. This activity is passed as the listener, so
        // nowUpdate is called back here, and it is passed again to setUpdateContent.
        updateDialog = new UpdateDialog(mContext, R.style.BottomBulletDialog);
        updateDialog.show();
        updateDialog.setUpdateListener(this);
        updateDialog.setUpdateContent(versionBean, this);
    }

    //初始化直播提醒
    private void initLiveHint() {
        // Called only from getLiveRemindView after its null check, so the list is non-null here;
        // an empty list shows nothing.
        if (liveRemindBeanList.size() > 0) {
            liveStartDialog = new LiveStartDialog(mContext, R.style.BottomBulletDialog, liveRemindBeanList);
            liveStartDialog.show();
            liveStartDialog.setLiveHintDismiss(new LiveStartDialog.LiveHintDismissListener() {
                @Override
                public void liveHintDismiss(String remindId) {
                    // Each dismissal confirms that reminder by its id with "1". The result arrives
                    // in confirmRemindView, which ignores it.
                    getLiveRemindPreImp.confirmRemindPre(mContext, remindId, "1");
                }
            });
        }
    }

    /**
     * Decides whether to offer an update before loading reminders. Versions are compared part by
     * part: major first, then minor, then patch. For example, "2.3.1" against "2.4.0" differs at
     * the minor part, and 3 < 4 shows the update.
     */
    @Override
    public void appVersionView(VersionBean versionBean) {
        // Trace: with 1.0.0 installed, 1.2.0 offered and is_must true, the update is shown and
        // request is skipped, so reminders and notices are not loaded; with is_must false, both
        // happen. A null bean, a null version, an equal version, or an offered version that is not
        // newer only calls request. An exception is just printed.
        try {
            if (versionBean != null) {
                if (versionBean.getVersion() != null) {
                    if (versionBean.getVersion().equals(Tools.getVersion(mContext))) {
                        request();
                    } else {
                        if (Tools.compareVersions(Tools.getVersion(mContext), versionBean.getVersion()) < 0) {
                            initUpDate(versionBean);
                            if (!versionBean.getIs_must()) {
                                request();
                            }
                        } else {
                            request();
                        }
                    }
                } else {
                    request();
                }
            } else {
                request();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void request() {
        //先去获取最新的直播提醒
        if (Tools.getLoginStatus(mContext)) {
            // Logged-out users get none of the three requests. Their results come back through
            // getLiveRemindView, getNoticeView and courseNoticeView.
            getLiveRemindPreImp.getLiveRemindPre(mContext);
            getNoticePreImp.getNoticePre(mContext);
            courseNoticePreImp.courseNoticePre(mContext, "1");
        }
    }

    @Override
    public void getLiveRemindView(List<LiveRemindBean> liveRemindBeanList) {
        // A null result is ignored and any earlier list is kept; otherwise the field is replaced
        // before initLiveHint reads it.
        if (liveRemindBeanList != null) {
            this.liveRemindBeanList = liveRemindBeanList;
            initLiveHint();
        }
    }

    @Override
    public void confirmRemindView(Boolean isTrue) {

    }

    @Override
    public void nowUpdate() {
        // Called from the update dialog; the update only proceeds once storage access is confirmed
        // in applicationAuthority or onPermissionsGranted.
        applicationAuthority();
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // Runs for any request code, including code 1 from applicationAuthority. updateDialog is
        // null until an update dialog has been created.
        if (updateDialog != null) {
            updateDialog.setShowUpdate();
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Only a toast is shown; the update dialog is left as it was.
        Tools.showToast(mContext, "未同意会导致相关功能不可用");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // EasyPermissions turns the raw result into a call to onPermissionsGranted or
        // onPermissionsDenied on this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
        // The flag is reset before forwarding, so only the first result after an AuthEvent reaches
        // the fragments. Without an AuthEvent, the fragments get nothing from here.
        if ("1".equals(isFragmentAuth)) {
            isFragmentAuth = "0";
            //二次向下传递
            for (Fragment fragment : getSupportFragmentManager().getFragments()) {
                if (fragment != null) {
                    fragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
                }
            }
        }
    }

    //申请存储权限
    private void applicationAuthority() {
        try {
            // On API 30 and later, the all-files access setting replaces runtime storage
            // permissions. If access is off, the settings screen opens and nothing else happens;
            // the update advances only when nowUpdate runs again with access on.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                //先判断有没有权限
                if (!Environment.isExternalStorageManager()) {
                    startActivity(new Intent(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION));
                } else {
                    if (updateDialog != null) {
                        updateDialog.setShowUpdate();
                    }
                }
            } else {
                // Below API 30 both storage permissions are checked together. If either is
                // missing, both are requested with code 1, and the answer comes through
                // onRequestPermissionsResult.
                if (EasyPermissions.hasPermissions(this, permissions)) {
                    if (updateDialog != null) {
                        updateDialog.setShowUpdate();
                    }
                } else {
                    EasyPermissions.requestPermissions(this,
                            "该功能需要申请获取您的文件存储使用权限,使相关数据的存储在外部存储卡中," +
                                    "进行数据缓存,实现功能.故如果不同意相关权限就无法实现相关功能." +
                                    "请点击确定.",
                            1,
                            permissions);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getNoticeView(List<GetNoticeBean> noticeBeanList) {
        if (noticeBeanList != null) {
            if (noticeBeanList.size() > 0) {
                // One dialog is created and shown per notice, so several notices stack.
                // getNoticeBean is a fresh local on each pass, so each dialog's confirm sends its
                // own notice id.
                for (int i = 0; i < noticeBeanList.size(); i++) {
                    GetNoticeBean getNoticeBean = noticeBeanList.get(i);
                    NoticeHintDialog noticeHintDialog = new NoticeHintDialog(mContext, R.style.BottomBulletDialog);
                    noticeHintDialog.show();
                    noticeHintDialog.setNoticeHintListener(new NoticeHintDialog.NoticeHintListener() {
                        @Override
                        public void sureNotice() {
                            getNoticePreImp.confirmNoticePre(mContext, getNoticeBean.getId());
                        }
                    });
                    noticeHintDialog.setNoticeBean(getNoticeBean);
                }
            }
        }
    }

    @Override
    public void courseNoticeView(Boolean courseNotice) {
        // Only true triggers the course notice call; false does nothing.
        if (courseNotice) {
            Tools.courseNotice("1", "", "", mContext);
        }
    }

    @Override
    public void confirmNoticeView(Boolean aBoolean) {

    }

    public void onEventMainThread(AuthEvent authEvent) {
        // Arms the one-shot forwarding of the next permission result in
        // onRequestPermissionsResult.
        isFragmentAuth = "1";
    }
}
