package com.torritix.upgraded.practice;

import com.torritix.upgraded.console.AppDriver;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScratchPracticeTest {
    private AppDriver app;

    @Before
    public void setUp() throws Exception {
        app = new AppDriver().start();
        app.loginAs("13800000001");
    }

    @After
    public void tearDown() { app.stop(); }

    private void step(String what, Runnable r) {
        try { r.run(); System.out.println("STEP " + what + " OK\n" + app.describe()); }
        catch (Throwable t) { System.out.println("STEP " + what + " FAILED"); t.printStackTrace(System.out); }
    }

    @Test
    public void f1() {
        step("study", () -> app.tap("学习"));
        step("bank", () -> app.tap("rl_learn_leave"));
    }
}
