package com.torritix.upgraded.profile;

import com.torritix.upgraded.console.AppDriver;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScratchProfileTest {
    private AppDriver app;

    @Before
    public void setUp() throws Exception {
        app = new AppDriver().start();
        app.loginAs("13800000001");
        app.tap("我的");
    }

    @After
    public void tearDown() { app.stop(); }

    private void visit(String id) {
        System.out.println("===== " + id);
        try {
            app.tap(id);
            System.out.println(app.describe());
        } catch (Throwable t) {
            t.printStackTrace(System.out);
        }
    }

    @Test public void h2() { visit("rl_personal_center"); }
    @Test public void k1() { visit("rl_message_notification"); }
    @Test public void k2() { visit("rl_my_feedback"); }
    @Test public void j1() { visit("rl_my_book"); }
    @Test public void h5() { visit("rl_my_contract"); }
    @Test public void mine() { System.out.println(app.describe()); }
}
