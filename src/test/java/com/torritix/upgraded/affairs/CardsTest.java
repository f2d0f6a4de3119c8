/*
 * Checks that the enrolled student's course registration card and campus pass card show the
 * server's data. setUp logs in, and each test opens one card from a different place: Mine for the
 * registration card and the study tab for the pass card. Each test ends with back, which must
 * return to MainActivity, so the card screen sat directly above the home screen.
 */
package com.torritix.upgraded.affairs;

import com.torritix.upgraded.console.AppDriver;
import com.torritix.upgraded.ui.MainActivity;
import com.torritix.upgraded.ui.learning.CourseRegistrationCardActivity;
import com.torritix.upgraded.ui.learning.PassCardActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/**
 * Jobs G2 and G3: the enrolled student's course registration card and campus pass card. Mine and the
 * study tab ask for both cards with the same codes; one tap opens one card.
 */
@RunWith(RobolectricTestRunner.class)
public class CardsTest {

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

    @Test
    public void registrationCardFromMineShowsTheServersCards() {
        app.tap("我的");
        // The card row is below the visible part of Mine, so it is scrolled to first.
        app.scrollTo("rl_registration_card");
        app.tap("rl_registration_card");

        assertEquals(CourseRegistrationCardActivity.class, app.activity().getClass());
        app.find("高等数学");
        app.find("教室: A栋301教室");
        app.find("座位号: 3排5号");
        app.back();
        assertEquals(MainActivity.class, app.activity().getClass());
    }

    @Test
    public void passCardFromStudyShowsTheStudentAndHisBed() {
        app.tap("学习");
        // The study tab may show a notice dialog; it is closed only when present, so the test
        // passes either way.
        if (app.dialog() != null) {
            app.tap("知道了");
        }
        app.tap("rl_learn_pass");

        assertEquals(PassCardActivity.class, app.activity().getClass());
        app.find("李明");
        app.find("学号: JY2024001");
        app.find("铺位: 203室 2号床");
        app.back();
        assertEquals(MainActivity.class, app.activity().getClass());
    }
}
