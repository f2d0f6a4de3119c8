/*
 * Robolectric tests that drive the app through AppDriver, logged in before each test. One adds a
 * course from the switch-course screen and then makes it active; the other switches between
 * courses already chosen. Both check the result in the stored CourseId preference rather than on
 * screen.
 */
package com.torritix.upgraded.account;

import android.content.Intent;

import com.torritix.upgraded.base.net.utils.SharedPreferencesUtils;
import com.torritix.upgraded.console.AppDriver;
import com.torritix.upgraded.ui.curriculum.AddCourseActivity;
import com.torritix.upgraded.ui.curriculum.SwitchCoursesActivity;
import com.torritix.upgraded.ui.make.SwitchAccountsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;

/**
 * Job A14: adding a course and switching the active one. No present screen opens these pages, so
 * they are started as their callers would (CurriculumFragment, the course pickers).
 */
@RunWith(RobolectricTestRunner.class)
public class CoursesTest {

    private AppDriver app;

    @Before
    public void setUp() throws Exception {
        // Each test gets a fresh app, logged in as an enrolled account, and tearDown stops it, so
        // no state carries over between tests.
        app = new AppDriver().start();
        app.loginAs("13800000001");
    }

    @After
    public void tearDown() {
        app.stop();
    }

    /**
     * Starts the screen from the current activity, as a caller in the app would, and settles
     * pending work before the test looks at views.
     */
    private void open(Class<?> screen) {
        app.activity().startActivity(new Intent(app.activity(), screen));
        app.settle();
    }

    @Test
    public void anAddedCourseCanBeMadeTheActiveOne() {
        open(SwitchCoursesActivity.class);
        app.find("大学英语");
        app.tap("tv_add_course");
        assertEquals(AddCourseActivity.class, app.activity().getClass());
        app.scrollTo("线性代数");
        app.tap("线性代数");
        app.tap("tv_sure");
        // After the success toast the add screen has closed and the switch list is in front again,
        // where the new course can be tapped.
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        assertEquals(SwitchCoursesActivity.class, app.activity().getClass());

        app.tap("线性代数");

        // The choice is verified in the stored preference, the value the rest of the app reads for
        // the active course.
        assertEquals("102", SharedPreferencesUtils.getValue(app.activity(), "CourseId"));
    }

    @Test
    public void pickingAChosenCourseSwitchesToIt() {
        open(SwitchAccountsActivity.class);
        app.find("线性代数");

        // Tapping an already chosen course switches to it directly, with no confirm button.
        app.tap("大学英语");

        assertEquals("201", SharedPreferencesUtils.getValue(app.activity(), "CourseId"));
    }
}
