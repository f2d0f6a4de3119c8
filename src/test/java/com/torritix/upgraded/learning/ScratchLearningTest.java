package com.torritix.upgraded.learning;

import com.torritix.upgraded.console.AppDriver;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScratchLearningTest {
    private AppDriver app;

    @Before
    public void setUp() throws Exception {
        app = new AppDriver().start();
    }

    @After
    public void tearDown() {
        app.stop();
    }

    private void step(String what, Runnable r) {
        try { r.run(); System.out.println("=== " + what + "\n" + app.describe()); }
        catch (Throwable t) { System.out.println("=== FAIL " + what + ": " + t); t.printStackTrace(System.out); }
    }

    @Test
    public void enrolled() {
        app.loginAs("13800000001");
        step("study", () -> app.tap("学习"));
    }

    @Test
    public void potential() {
        app.loginAs("13800000000");
        step("after login", () -> {});
    }
}
