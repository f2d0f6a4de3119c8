package com.torritix.upgraded.live;

import com.torritix.upgraded.console.AppDriver;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScratchLiveTest {
    private AppDriver app;

    @Before
    public void setUp() throws Exception {
        app = new AppDriver().start();
    }

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void enrolled() {
        app.loginAs("13800000001");
        System.out.println("SCRATCH1 " + app.describe());
        try { app.tap("学习"); } catch (Exception e) { e.printStackTrace(); }
        System.out.println("SCRATCH2 " + app.describe());
    }

    @Test
    public void visitor() {
        app.loginAs("13800000000");
        System.out.println("SCRATCH3 " + app.describe());
        try { app.tap("学习"); } catch (Exception e) { e.printStackTrace(); }
        System.out.println("SCRATCH4 " + app.describe());
        try { app.tap("ll_live"); } catch (Exception e) { e.printStackTrace(); }
        System.out.println("SCRATCH5 " + app.describe());
    }
}
