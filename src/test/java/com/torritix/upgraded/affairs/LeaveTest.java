/*
 * Checks requesting leave and reading the leave records. setUp logs in, starts MyLeaveHomeActivity
 * directly and opens the request form, so each test begins on LeaveActivity. pick fills a start or
 * end row through the date dialog and then the time dialog. A valid request returns to the leave
 * home and shows up in the records. A request without times is refused on the form.
 */
package com.torritix.upgraded.affairs;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;

import com.torritix.upgraded.console.AppDriver;
import com.torritix.upgraded.ui.educational.LeaveActivity;
import com.torritix.upgraded.ui.educational.LeaveDetailActivity;
import com.torritix.upgraded.ui.user.MyLeaveHomeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;

/**
 * Job G10: requesting leave and reading the leave records. The app shows no entry to the leave
 * screens (Mine hides rl_my_leave), so the test opens them with the intent Mine would send.
 */
@RunWith(RobolectricTestRunner.class)
public class LeaveTest {

    private AppDriver app;

    @Before
    public void setUp() throws Exception {
        app = new AppDriver().start();
        app.loginAs("13800000001");
        app.activity().startActivity(new Intent(app.activity(), MyLeaveHomeActivity.class));
        app.settle();
        app.tap("rl_vacation");
        assertEquals(LeaveActivity.class, app.activity().getClass());
    }

    @After
    public void tearDown() {
        app.stop();
    }

    /**
     * The month argument of DatePickerDialog.updateDate is zero-based, so 11 is the twelfth month;
     * the time dialog opens only after the date is confirmed, hence the settle between them, and
     * it is accepted with its default time.
     */
    private void pick(String row, int day) {
        app.scrollTo(row);
        app.tap(row);
        ((DatePickerDialog) app.dialog()).updateDate(2024, 11, day);
        ((DatePickerDialog) app.dialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        app.settle();
        ((TimePickerDialog) app.dialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        app.settle();
    }

    @Test
    public void submittedLeaveShowsInTheRecords() {
        pick("rl_start_time", 20);
        // The end day is one after the start day, matching the one day typed in et_days.
        pick("rl_end_time", 21);
        // Toggles the leaving-school option before the days and reason are typed.
        app.tap("ll_is_out_school");
        app.type("et_days", "1");
        app.type("et_reason", "家中有事");
        app.tap("tv_submit");

        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertEquals(MyLeaveHomeActivity.class, app.activity().getClass());
        app.tap("tv_leave_record");
        app.find("请假类型: 事假");
        // The record is opened by its status label, and the detail screen must show the reason
        // typed earlier.
        app.tap("等待班主任确认");
        assertEquals(LeaveDetailActivity.class, app.activity().getClass());
        app.find("家中有事");
    }

    @Test
    public void leaveWithoutTimesIsNotSent() {
        // With neither time picked, the form asks for the start time first and stays in front.
        app.tap("tv_submit");

        assertEquals("请选择开始时间", ShadowToast.getTextOfLatestToast());
        assertEquals(LeaveActivity.class, app.activity().getClass());
    }
}
