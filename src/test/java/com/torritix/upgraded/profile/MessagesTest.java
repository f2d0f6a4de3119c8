/*
 * Robolectric tests start from the Mine tab of student 13800000001 and check the message centre,
 * the feedback form, the call confirmation and the QQ group dialog against the server's answers.
 * Each test opens its row from Mine and reads the resulting toast, dialog or text.
 */
package com.torritix.upgraded.profile;

import android.Manifest;

import com.torritix.upgraded.console.AppDriver;
import com.torritix.upgraded.ui.MainActivity;
import com.torritix.upgraded.ui.user.FeedbackActivity;
import com.torritix.upgraded.ui.view.dialog.EnteringGroupDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Jobs K1-K4: the message centre shows the server's messages by category, feedback is sent once
 * it is long enough, calling the school is confirmed first and the head teacher's QQ group is the
 * server's (K5, the evaluation asked at entry: HomeShellTest).
 */
@RunWith(RobolectricTestRunner.class)
public class MessagesTest {

    private AppDriver app;

    @Before
    public void setUp() throws Exception {
        app = new AppDriver().start();
        app.loginAs("13800000001");
        app.tap("我的");
    }

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void messageCentreShowsTheServersMessagesByCategory() {
        app.tap("rl_message_notification");
        // The first category is shown on opening; tapping 学习提醒 switches the list to reminders.
        app.find("您的报名信息已审核通过");
        app.tap("学习提醒");
        app.find("高等数学直播课今晚19:00开始");
    }

    @Test
    public void feedbackIsRefusedWhenShortAndSentWhenComplete() {
        app.scrollTo("rl_my_feedback");
        app.tap("rl_my_feedback");
        app.type("et_content", "太慢了");
        app.tap("tv_submit_feedback");
        // Short feedback is refused with a toast, and the form stays open for another try.
        assertEquals("请输入完整的意见信息", ShadowToast.getTextOfLatestToast());
        assertEquals(FeedbackActivity.class, app.activity().getClass());

        app.type("et_content", "直播课的回放上传得太慢了,希望能当天上传");
        app.tap("tv_submit_feedback");
        assertEquals("意见反馈提交成功", ShadowToast.getTextOfLatestToast());
        // A successful submit closes the form and returns to the main shell.
        assertEquals(MainActivity.class, app.activity().getClass());
    }

    @Test
    public void contactUsAsksBeforeCalling() {
        // The phone's permission screen is not available here; the student has already allowed calls.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        app.scrollTo("rl_contact_us");
        app.tap("rl_contact_us");
        // The test stops at the confirmation; no call is placed.
        app.find("您确定要拨打电话吗?");
    }

    @Test
    public void headTeachersQqGroupShowsTheServersGroup() {
        app.tap("iv_go_qq");
        assertEquals(EnteringGroupDialog.class, app.dialog().getClass());
        app.find("群号: 123456789");
    }
}
