/*
 * A Robolectric test logs in as 13800000001 and places the study catalogue fragment over the
 * enrolled shell. It then opens a course and checks the server's course list, the lesson page and
 * the player's error tip.
 */
package com.torritix.upgraded.video;

import com.torritix.upgraded.base.MyBaseActivity;
import com.torritix.upgraded.console.AppDriver;
import com.torritix.upgraded.ui.curriculum.DemandDetailsActivity;
import com.torritix.upgraded.ui.fragment.study.StudyCurriculumFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/**
 * Jobs C3 and C1: the course catalogue lists the student's courses from the server, and a course
 * opens its on-demand page with the lessons; the first lesson is chosen and the player, which has
 * no renderer here, shows its error tip.
 */
@RunWith(RobolectricTestRunner.class)
public class CourseVideoTest {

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
    public void catalogueOpensACourseWithItsLessonsAndThePlayersErrorTip() {
        // The catalogue page has no host screen in the app (CurriculumFragment's tabs can't be
        // built), so its course list is shown on the enrolled shell.
        ((MyBaseActivity) app.activity()).getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, StudyCurriculumFragment.newInstance("", "")).commitNow();
        app.settle();
        app.find("大学英语词汇突破");
        app.find("328人学习");

        // Tapping a course opens DemandDetailsActivity, where the first lesson is marked 播放中.
        app.tap("高等数学基础精讲");

        assertEquals(DemandDetailsActivity.class, app.activity().getClass());
        app.find("函数的极限与连续");
        app.find("时长:  00:48:06  456学习");
        app.find("播放中");
        app.find("no player available");
    }
}
