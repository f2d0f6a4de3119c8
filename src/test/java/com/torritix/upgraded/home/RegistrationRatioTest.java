/*
 * Starts the app without a login so each test can log in with a different phone number. The
 * enrolled account reaches the registration-ratio screen from Mine and searches a major. The
 * not-yet-enrolled account lands on the potential-student screen, where that row is hidden.
 */
package com.torritix.upgraded.home;

import android.view.View;

import com.torritix.upgraded.R;
import com.torritix.upgraded.console.AppDriver;
import com.torritix.upgraded.ui.PotentialStudentActivity;
import com.torritix.upgraded.ui.user.ProfessionalReportingRatioActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/** Job B10: an enrolled student looks up a major's registration ratio from "Mine"; others can't. */
@RunWith(RobolectricTestRunner.class)
public class RegistrationRatioTest {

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
    public void searchedMajorShowsItsColleges() {
        app.loginAs("13800000001");
        app.tap("我的");
        app.scrollTo("rl_professional_reporting_ratio");
        app.tap("rl_professional_reporting_ratio");
        assertEquals(ProfessionalReportingRatioActivity.class, app.activity().getClass());
        app.find("2024安徽专升本");
        app.type("et_input", "计算机");
        // Picks the suggested major from the typed text before the search is run.
        app.tap("计算机科学与技术");
        app.tap("tv_search");
        app.find("安徽大学");
        app.find("竞争系数: 5.2:1");
    }

    @Test
    public void notYetEnrolledStudentHasNoRatioRow() {
        app.loginAs("13800000000");
        app.tap("我的");
        assertEquals(PotentialStudentActivity.class, app.activity().getClass());
        // The row exists in the layout, so the check reads its visibility directly instead of
        // looking it up with find.
        assertEquals(View.GONE, app.activity().findViewById(R.id.rl_professional_reporting_ratio).getVisibility());
    }
}
