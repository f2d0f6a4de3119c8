/*
 * Checks booking a dorm bed from the study tab: the campus list shows the dorm as unbooked, and
 * the booking screen shows the course and a 400 deposit. After the pay button, going back must
 * still show the dorm as unbooked, because no payment completes. setUp logs in and opens the study
 * tab, closing its notice when one appears.
 */
package com.torritix.upgraded.affairs;

import com.torritix.upgraded.console.AppDriver;
import com.torritix.upgraded.ui.educational.BookingDormitoryActivity;
import com.torritix.upgraded.ui.learning.GetBerthCampusActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/**
 * Jobs G4 and G5: booking a dorm bed. The fee is paid in a WeChat mini program, which this host
 * lacks, so the booking stays unpaid and the campus stays unbooked.
 */
@RunWith(RobolectricTestRunner.class)
public class DormitoryTest {

    private AppDriver app;

    @Before
    public void setUp() throws Exception {
        app = new AppDriver().start();
        // The enrolled account is needed; the booking screen shows its course name.
        app.loginAs("13800000001");
        app.tap("学习");
        if (app.dialog() != null) {
            app.tap("知道了");
        }
    }

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void bookingABedMakesAnUnpaidOrder() {
        app.tap("rl_learn_book_accommodation");
        assertEquals(GetBerthCampusActivity.class, app.activity().getClass());
        app.find("北京校区学生公寓");
        app.find("未预定");

        app.tap("北京校区学生公寓");
        assertEquals(BookingDormitoryActivity.class, app.activity().getClass());
        app.find("专升本高等数学全程班");
        app.find("住宿预定金");
        app.find("400");
        // The pay button is tapped, but no payment can finish here, so nothing is confirmed.
        app.tap("tv_sure_pay");

        app.back();
        assertEquals(GetBerthCampusActivity.class, app.activity().getClass());
        // The campus list still reads unbooked, so an unpaid order does not count as a booking.
        app.find("未预定");
    }
}
