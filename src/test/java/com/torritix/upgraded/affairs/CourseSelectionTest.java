/*
 * Covers choosing term courses (term, campus, class) and their review, choosing a classroom seat,
 * and the dorm bill with its deposit refund. setUp logs in and opens the study tab, so every test
 * starts there. Classes are reached either by starting the course-selection screen with the extras
 * the term list sends or through the study plan. Both paths share openClasses, which must end on
 * ChooseMyCourseActivity. The dorm bill is only reached after a class has been committed.
 */
package com.torritix.upgraded.affairs;

import android.content.Intent;

import com.torritix.upgraded.console.AppDriver;
import com.torritix.upgraded.ui.MainActivity;
import com.torritix.upgraded.ui.educational.AccommodationBillActivity;
import com.torritix.upgraded.ui.educational.ChooseClassRoomActivity;
import com.torritix.upgraded.ui.educational.ChooseMyCourseActivity;
import com.torritix.upgraded.ui.educational.MyCourseSelectionActivity;
import com.torritix.upgraded.ui.learning.MyLearningDetailActivity;
import com.torritix.upgraded.ui.learning.course.MyCourseSelectListActivity;
import com.torritix.upgraded.ui.view.dialog.ChooseLearningTypeDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/**
 * Job G1: choosing term courses (term -> campus -> class) and following their review, from the
 * course-selection screen or from the study plan (E2), each getting the result back; job G7:
 * choosing the classroom seat of the student's own class from Mine; job G6: the admitted class's
 * dorm bill and taking the deposit back.
 */
@RunWith(RobolectricTestRunner.class)
public class CourseSelectionTest {

    /**
     * The driver for the running app; setUp replaces it before every test.
     */
    private AppDriver app;

    @Before
    public void setUp() throws Exception {
        app = new AppDriver().start();
        app.loginAs("13800000001");
        app.tap("学习");
        if (app.dialog() != null) {
            // The study tab may open with a notice; it is closed only when one is shown.
            app.tap("知道了");
        }
    }

    /**
     * Opens the course-selection screen as the term list opens it (its page is in no tab), then the
     * classes of 高数基础班 at 北京校区.
     */
    private void openClassesFromCourseSelection() {
        Intent intent = new Intent(app.activity(), MyCourseSelectionActivity.class);
        // The extras the term list sends, a lesson type id and the course name, are needed so the
        // screen loads that course.
        intent.putExtra("lesson_type_id", 201);
        intent.putExtra("name", "专升本高等数学全程班");
        app.activity().startActivity(intent);
        // settle lets the new activity come up before its button is tapped.
        app.settle();
        app.tap("tv_go_selection_course");
        openClasses();
    }

    private void openClasses() {
        // The term label is matched exactly, including its leading spaces.
        app.tap("      高数基础班");
        app.tap("北京校区");
        // Both callers rely on this: after the campus tap, the class list must be in front.
        assertEquals(ChooseMyCourseActivity.class, app.activity().getClass());
    }

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void committedClassGoesUnderReview() {
        openClassesFromCourseSelection();
        app.tap("高数基础1班");
        app.tap("tv_submit");

        assertEquals(MyCourseSelectionActivity.class, app.activity().getClass());
        // A dialog may follow the commit; back closes it so the committed class can be read
        // underneath.
        if (app.dialog() != null) {
            app.back();
        }
        app.find("高数基础1班");
        // The campus line is matched with its leading spaces, exactly as shown.
        app.find("        校区: 北京校区");
    }

    @Test
    public void classChosenOnTheStudyPlanGoesBackToTheStudyPlan() {
        app.tap("rl_learn_course_selection");
        // The selection button on the study plan may be below the visible area, so it is scrolled
        // to first.
        app.scrollTo("tv_go_selection_course");
        app.tap("tv_go_selection_course");
        openClasses();
        app.tap("高数基础1班");
        app.tap("tv_submit");

        // Handed to the open study plan, which asks how the chosen class is taken (among the dialogs
        // it shows: the review notice, loading).
        assertEquals(MyCourseSelectListActivity.class, app.activity().getClass());
        assertEquals(ChooseLearningTypeDialog.class, app.dialog().getClass());
        app.tap("tv_on_line");
        app.find("线上课");
        // Opening the class row shows the learning detail, whose text must reflect the online
        // choice made above.
        app.tap("班期 : 高数基础班");
        assertEquals(MyLearningDetailActivity.class, app.activity().getClass());
        app.find("线上");
    }

    @Test
    public void ownClassGetsAClassroomSeatFromMine() {
        app.tap("我的");
        app.scrollTo("rl_choose_classroom");
        app.tap("rl_choose_classroom");
        assertEquals(ChooseClassRoomActivity.class, app.activity().getClass());
        app.tap("去选座 >");
        // Seat 1排1座 cannot be chosen, so submitting still asks for a seat; 1排3座 is then accepted.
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
        openClassesFromCourseSelection();
        app.tap("高数基础1班");
        // A class is committed first, and the bill row is then tapped on the course-selection
        // screen that reopens.
        app.tap("tv_submit");
        if (app.dialog() != null) {
            app.back();
        }
        app.tap("住宿账单");
        assertEquals(AccommodationBillActivity.class, app.activity().getClass());
        // The bill lists the 400 deposit as a negative amount before the refund is requested.
        app.find("-￥400");
        app.scrollTo("tv_refund");
        app.tap("tv_refund");

        assertEquals("退预定金成功", ShadowToast.getTextOfLatestToast());
        assertEquals(MainActivity.class, app.activity().getClass());
        // It is the one home screen (singleTask): the screens above it are closed, so back (once the
        // reminders it showed at login are closed) ends the app.
        while (app.dialog() != null) {
            app.back();
        }
        app.back();
        // No activity is left after that back, which shows nothing was stacked under MainActivity.
        assertNull(app.activity());
    }

    @Test
    public void nothingChosenIsNotCommitted() {
        openClassesFromCourseSelection();
        // Submitting with no class selected must show the prompt toast and leave the class list in
        // front.
        app.tap("tv_submit");

        assertEquals("请选择课程", ShadowToast.getTextOfLatestToast());
        assertEquals(ChooseMyCourseActivity.class, app.activity().getClass());
    }
}
