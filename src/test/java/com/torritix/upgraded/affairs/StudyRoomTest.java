/*
 * Checks booking a self-study seat and reading the timetable from the study tab. setUp logs in and
 * opens the study tab, closing its notice when one appears. openRoom goes from the empty booking
 * screen through the room list to the seat grid. A free seat books and returns to the booking
 * screen; a taken seat keeps the grid in front.
 */
package com.torritix.upgraded.affairs;

import com.torritix.upgraded.console.AppDriver;
import com.torritix.upgraded.ui.MainActivity;
import com.torritix.upgraded.ui.learning.seat.ChooseSeatNextActivity;
import com.torritix.upgraded.ui.learning.seat.SelfStudyClassesActivity;
import com.torritix.upgraded.ui.user.MyScheduleActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;

/** Jobs G8 and G9 from the learning centre: booking a self-study room seat, and the timetable. */
@RunWith(RobolectricTestRunner.class)
public class StudyRoomTest {

    private AppDriver app;

    @Before
    public void setUp() throws Exception {
        app = new AppDriver().start();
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

    private void openRoom() {
        // ll_no_study_classes must be present, so the student has no booking before the test picks
        // one.
        app.tap("rl_self_study_classes");
        app.find("ll_no_study_classes");
        app.tap("tv_choose_seat");
        app.tap("北京校区自习室");
        app.find("A栋-3层-301自习室");
        // tv_choose_seat appears on both the booking screen and the room screen, so it is tapped
        // once on each.
        app.tap("tv_choose_seat");
        assertEquals(ChooseSeatNextActivity.class, app.activity().getClass());
    }

    @Test
    public void bookedSeatShowsAsMySeat() {
        openRoom();
        app.tap("3号座");
        app.tap("tv_submit_seat");

        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertEquals(SelfStudyClassesActivity.class, app.activity().getClass());
        // The booking screen shows the room and seat just chosen.
        app.find("A栋3层301自习室 3号座");
        // The booked seat shows on the seat screen the student began on, not on a second one.
        app.back();
        assertEquals(MainActivity.class, app.activity().getClass());
    }

    @Test
    public void takenSeatCannotBeChosen() {
        openRoom();
        // Seat 1 cannot be chosen, so submitting still asks for a seat and the grid stays in
        // front.
        app.tap("1号座");
        app.tap("tv_submit_seat");

        assertEquals("请选择座位", ShadowToast.getTextOfLatestToast());
        assertEquals(ChooseSeatNextActivity.class, app.activity().getClass());
    }

    @Test
    public void timetableShowsTheWeeksCourses() {
        app.tap("rl_my_schedule");

        assertEquals(MyScheduleActivity.class, app.activity().getClass());
        // The week range and a course name come from the server's timetable.
        app.find("2024-09-02-2024-09-08");
        app.find("函数与极限");
    }
}
