package com.torritix.upgraded.affairs;

import com.torritix.upgraded.console.AppDriver;
import com.torritix.upgraded.ui.MainActivity;
import com.torritix.upgraded.ui.educational.AccommodationBillActivity;
import com.torritix.upgraded.ui.educational.ChooseClassRoomActivity;
import com.torritix.upgraded.ui.educational.ChooseMyCourseActivity;
import com.torritix.upgraded.ui.educational.MyCourseSelectionActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/**
 * Job G1: choosing term courses (term -> campus -> class) and following their review; job G7:
 * choosing the classroom seat of an admitted class from the selected courses (Mine's
 * rl_choose_classroom opens the classroom screen without a class, which then shows nothing); job
 * G6: the admitted class's dorm bill and taking the deposit back.
 */
@RunWith(RobolectricTestRunner.class)
public class CourseSelectionTest {

    private AppDriver app;

    @Before
    public void setUp() throws Exception {
        app = new AppDriver().start();
        app.loginAs("13800000001");
        app.tap("学习");
        if (app.dialog() != null) {
            app.tap("知道了");
        }
        app.tap("rl_learn_course_selection");
        app.tap("tv_choose_a_course");
        app.tap("      高数基础班");
        app.tap("北京校区");
        assertEquals(ChooseMyCourseActivity.class, app.activity().getClass());
    }

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void committedClassGoesUnderReview() {
        app.tap("高数基础1班");
        app.tap("tv_submit");

        assertEquals(MyCourseSelectionActivity.class, app.activity().getClass());
        if (app.dialog() != null) {
            app.back();
        }
        app.find("高数基础1班");
        app.find("        校区: 北京校区");
    }

    @Test
    public void admittedClassGetsAClassroomSeat() {
        app.tap("高数基础1班");
        app.tap("tv_submit");
        if (app.dialog() != null) {
            app.back();
        }
        app.find("座位: 待选");
        app.tap("tv_selected_seat");
        assertEquals(ChooseClassRoomActivity.class, app.activity().getClass());
        app.tap("去选座 >");
        app.tap("1排1座");
        app.tap("tv_submit_seat");
        assertEquals("请选择座位", ShadowToast.getTextOfLatestToast());
        app.tap("1排3座");
        app.tap("tv_submit_seat");

        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertEquals(ChooseClassRoomActivity.class, app.activity().getClass());
        app.find("座位号: 1排3座");
    }

    @Test
    public void dormBillGivesTheDepositBackOnce() {
        app.tap("高数基础1班");
        app.tap("tv_submit");
        if (app.dialog() != null) {
            app.back();
        }
        app.tap("住宿账单");
        assertEquals(AccommodationBillActivity.class, app.activity().getClass());
        app.find("-￥400");
        app.tap("tv_refund");

        assertEquals("退预定金成功", ShadowToast.getTextOfLatestToast());
        assertEquals(MainActivity.class, app.activity().getClass());
        // It is the one home screen (singleTask): the screens above it are closed, so back ends the app.
        app.back();
        assertNull(app.activity());
    }

    @Test
    public void nothingChosenIsNotCommitted() {
        app.tap("tv_submit");

        assertEquals("请选择课程", ShadowToast.getTextOfLatestToast());
        assertEquals(ChooseMyCourseActivity.class, app.activity().getClass());
    }
}
