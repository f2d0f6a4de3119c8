package com.torritix.upgraded.ui;

import android.view.View;
import android.widget.TextView;

import com.torritix.upgraded.R;
import com.torritix.upgraded.console.AppDriver;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/**
 * Jobs B1 and H1: the home page is filled from the server, and an enrolled student who logs in on
 * "Mine" lands on the enrolled shell, whose tabs show the server's data.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeShellTest {

    private AppDriver app;

    @Before
    public void setUp() throws Exception {
        app = new AppDriver().start();
        app.tap("tv_agreements_sure");
    }

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void homePageShowsTheServersIconsAndModules() {
        app.find("精英师资");
        app.scroll("rv_home_custom", false);
        app.find("高等数学导学");
    }

    @Test
    public void enrolledStudentLogsInFromMineAndSeesTheThreeTabs() {
        app.tap("我的");
        app.tap("tv_login");
        app.type("et_enter_phone_number", "13800000001");
        app.type("et_enter_password_number", "123456");
        app.tap("ll_register_checked");
        app.tap("tv_login");

        assertEquals(MainActivity.class, app.activity().getClass());
        app.tap("学习");
        app.find("函数与极限");
        app.tap("我的");
        assertEquals(2, ((MainActivity) app.activity()).homeVp.getCurrentItem());
        View mine = app.activity().findViewById(R.id.tv_user_name);
        assertEquals("李明", ((TextView) mine).getText().toString());
    }
}
