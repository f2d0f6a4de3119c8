package com.torritix.upgraded.account;

import com.torritix.upgraded.console.AppDriver;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ScratchAccountTest {
    private AppDriver app;

    @Before
    public void setUp() throws Exception {
        app = new AppDriver().start();
    }

    @After
    public void tearDown() {
        app.stop();
    }

    private void p(String s) { System.out.println("=== " + s + "\n" + app.describe() + "\ntoast: " + ShadowToast.getTextOfLatestToast()); }

    @Test
    public void explore() {
        app.loginAs("13800000001");
        p("after login");
        app.tap("我的");
        p("mine");
        try { app.tap("rl_set"); } catch (Exception e) { System.out.println(e); }
        p("settings?");
    }

    @Test
    public void exploreFast() {
        app.tap("tv_agreements_sure");
        app.tap("我的");
        app.tap("tv_login");
        p("login screen");
        app.tap("tv_fast_login");
        p("fast");
        app.type("et_enter_phone_number", "13800000001");
        app.tap("ll_register_checked");
        app.tap("tv_get_verification_code");
        p("code");
    }

    @Test
    public void exploreForget() {
        app.tap("tv_agreements_sure");
        app.tap("我的");
        app.tap("tv_login");
        app.tap("tv_forget_password");
        p("forget");
        app.type("et_enter_phone_number", "13800000001");
        app.tap("tv_get_verification_code");
        p("captcha");
    }
}
