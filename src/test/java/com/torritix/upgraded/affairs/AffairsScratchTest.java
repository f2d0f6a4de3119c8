package com.torritix.upgraded.affairs;

import com.torritix.upgraded.console.AppDriver;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AffairsScratchTest {
    private AppDriver app;

    @Before
    public void setUp() throws Exception {
        app = new AppDriver().start();
        app.loginAs("13800000001");
    }

    @After
    public void tearDown() {
        app.stop();
    }

    private void step(String... targets) {
        for (String t : targets) {
            try {
                app.tap(t);
                System.out.println("=== after tap " + t + "\n" + app.describe());
            } catch (Throwable e) {
                System.out.println("=== FAIL tap " + t + ": " + e);
                e.printStackTrace(System.out);
                return;
            }
        }
    }

    @Test
    public void explore() {
        String[][] paths = {
                {"我的"},
                {"我的", "rl_registration_card"},
                {"我的", "rl_pass"},
                {"我的", "rl_choose_classroom"},
                {"我的", "rl_go_punch"},
                {"学习"},
                {"学习", "rl_learn_book_accommodation"},
                {"学习", "rl_self_study_classes"},
                {"学习", "rl_my_schedule"},
        };
        for (String[] p : paths) {
            System.out.println("########## PATH " + String.join(" > ", p));
            step(p);
            for (int i = 1; i < p.length; i++) {
                try { app.back(); } catch (Throwable e) { System.out.println("back fail " + e); }
            }
        }
    }
}
