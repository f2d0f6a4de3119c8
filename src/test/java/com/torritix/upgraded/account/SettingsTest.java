/*
 * Checks the settings screen of an enrolled student: logging out, deleting the account, clearing
 * devices, the version check and the agreement and filing pages. setUp logs in as 13800000001 and
 * opens settings from the Mine tab, so every test begins on SetActivity. Results are read from the
 * front activity's class, the latest toast and text found on screen.
 */
package com.torritix.upgraded.account;

import com.torritix.upgraded.base.net.utils.SharedPreferencesUtils;
import com.torritix.upgraded.console.AppDriver;
import com.torritix.upgraded.ui.CommonH5WebView;
import com.torritix.upgraded.ui.PotentialStudentActivity;
import com.torritix.upgraded.ui.login.LoginActivity;
import com.torritix.upgraded.ui.login.ServiceAgreementActivity;
import com.torritix.upgraded.ui.user.CancelAccountActivity;
import com.torritix.upgraded.ui.user.CollectPersonalInformationActivity;
import com.torritix.upgraded.ui.user.SetActivity;
import com.torritix.upgraded.ui.user.SharedListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;

/**
 * Jobs A9-A13 in the settings of an enrolled student: logging out, deleting the account, freeing
 * device slots, the version check and the agreement, privacy, SDK and filing pages.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    private AppDriver app;

    @Before
    public void setUp() throws Exception {
        app = new AppDriver().start();
        app.loginAs("13800000001");
        app.tap("我的");
        // The settings row lies below the visible part of Mine, so it is scrolled to before the
        // tap.
        app.scrollTo("rl_my_set");
        app.tap("rl_my_set");
    }

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void loggingOutReturnsToTheVisitorsHome() {
        assertEquals(SetActivity.class, app.activity().getClass());
        app.tap("tv_login_out");
        app.tap("确定");

        assertEquals(PotentialStudentActivity.class, app.activity().getClass());
        // Logout must also clear the stored token, which reads back as an empty string afterwards.
        assertEquals("", SharedPreferencesUtils.getValue(app.activity(), "token"));
    }

    @Test
    public void aDeletedAccountCanNoLongerLogIn() {
        app.tap("rl_cancel_account");
        assertEquals(CancelAccountActivity.class, app.activity().getClass());
        app.tap("btn_cancel_account");
        // Deletion goes through a confirmation dialog; only its confirm button sends the request.
        app.tap("确定");
        assertEquals("账号已注销", ShadowToast.getTextOfLatestToast());
        assertEquals(PotentialStudentActivity.class, app.activity().getClass());

        app.tap("我的");
        app.tap("tv_login");
        app.type("et_enter_phone_number", "13800000001");
        // The password 123456 worked before deletion, so this rejection can only come from the
        // account being gone.
        app.type("et_enter_password_number", "123456");
        app.tap("ll_register_checked");
        app.tap("tv_login");

        assertEquals(LoginActivity.class, app.activity().getClass());
        assertEquals("该手机号未注册", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void clearingTheDevicesIsConfirmed() {
        // Clearing devices needs no confirmation; one tap brings the success toast.
        app.tap("rl_clear_device");

        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theVersionCheckFindsTheAppUpToDate() {
        // The server's version (home/app-version) is the app's own, 2.3.3.
        app.tap("rl_app_version");

        assertEquals("当前已是最新版本", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theAgreementPrivacySdkAndFilingPagesOpen() {
        app.tap("rl_service_agreement");
        assertEquals(ServiceAgreementActivity.class, app.activity().getClass());
        // Each page is checked by its title text and closed with back, which returns to
        // SetActivity so the next row can be tapped.
        app.find("精英专升本用户服务协议");
        app.back();
        app.tap("rl_privacy_policy");
        app.find("隐私政策");
        app.back();
        app.tap("rl_shared_list");
        assertEquals(SharedListActivity.class, app.activity().getClass());
        app.back();
        app.tap("rl_collect_personal_information");
        assertEquals(CollectPersonalInformationActivity.class, app.activity().getClass());
        app.back();
        // The filing number comes from the server (personal/button).
        app.find("京ICP备2024000001号-1");
        // The filing row opens its page in CommonH5WebView, checked by the activity class and the
        // page title.
        app.tap("rl_icp");

        assertEquals(CommonH5WebView.class, app.activity().getClass());
        app.find("ICP备案");
    }
}
