/*
 * Robolectric tests start from the visitor home once the agreement is accepted in setup. The
 * private logInFromMine helper logs in from the Mine tab, and the tests then check what the shell
 * shows. They also check the entry notices and the evaluation, whose repeat depends on what was
 * confirmed or sent before. The notice test logs out and in again within one test, so its second
 * login sees what the first one changed.
 */
package com.torritix.upgraded.ui;

import android.view.View;
import android.widget.TextView;

import com.torritix.upgraded.R;
import com.torritix.upgraded.console.AppDriver;
import com.torritix.upgraded.ui.user.EvaluationDetailActivity;
import com.torritix.upgraded.ui.user.MyEvaluationActivity;
import com.torritix.upgraded.ui.view.dialog.NoticeHintDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;

/**
 * Jobs B1, H1, B8 and K5: the home page is filled from the server, an enrolled student who logs in on
 * "Mine" lands on the enrolled shell, whose tabs show the server's data, the notices shown at entry
 * stop once confirmed, and the course evaluation asked at entry stops once sent.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeShellTest {

    private AppDriver app;

    @Before
    public void setUp() throws Exception {
        app = new AppDriver().start();
        // Accepting the agreement first puts every test on the visitor home.
        app.tap("tv_agreements_sure");
    }

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void homePageShowsTheServersIconsAndModules() {
        app.find("精英师资");
        // Scrolls the home list so that the module lower down comes into view.
        app.scroll("rv_home_custom", false);
        app.find("高等数学导学");
    }

    private void logInFromMine(String phone) {
        app.tap("我的");
        app.tap("tv_login");
        app.type("et_enter_phone_number", phone);
        app.type("et_enter_password_number", "123456");
        // The agreement box must be ticked; without it the login tap is not taken.
        app.tap("ll_register_checked");
        app.tap("tv_login");
    }

    @Test
    public void homeCourseCardOpensItsVideo() {
        app.scroll("rv_home_custom", false);
        app.tap("ll_course_one");
        // A visitor's course card opens the video page with the login screen above it; back shows
        // the video page.
        assertEquals(com.torritix.upgraded.ui.login.LoginActivity.class, app.activity().getClass());
        app.back();
        assertEquals(com.torritix.upgraded.ui.curriculum.DemandDetailsActivity.class, app.activity().getClass());
        app.find("高等数学导学");

        // Back again returns to the home list so the second card can be tapped on the same path.
        app.back();
        app.tap("ll_course_two");
        app.back();
        app.find("阅读理解技巧");
    }

    @Test
    public void enrolledStudentLogsInFromMineAndSeesTheThreeTabs() {
        logInFromMine("13800000001");
        // Clears whatever the shell shows at entry, so the next taps reach the tabs.
        app.answerEntryPrompts();

        assertEquals(MainActivity.class, app.activity().getClass());
        app.tap("学习");
        app.find("函数与极限");
        app.tap("我的");
        // Mine is page index 2 of the shell's homeVp pager.
        assertEquals(2, ((MainActivity) app.activity()).homeVp.getCurrentItem());
        View mine = app.activity().findViewById(R.id.tv_user_name);
        assertEquals("李明", ((TextView) mine).getText().toString());
    }

    @Test
    public void aConfirmedNoticeDoesNotShowAgain() {
        // 13800000000 is the account with notices pending at entry.
        logInFromMine("13800000000");
        // The notices and the live reminder come in either order: the notice on top of the notices is confirmed.
        NoticeHintDialog notice = app.dialog(NoticeHintDialog.class);
        assertEquals("期末考试安排", ((TextView) notice.findViewById(R.id.tv_title)).getText().toString());
        // Confirming here is what keeps this notice from coming back; settle lets the dialog
        // close.
        notice.findViewById(R.id.tv_not_hint).performClick();
        app.settle();

        app.tap("我的");
        app.scrollTo("rl_my_set");
        app.tap("rl_my_set");
        app.tap("tv_login_out");
        app.tap("确定");
        logInFromMine("13800000000");
        // After logging in again the next notice comes first, since the confirmed one no longer
        // shows.
        assertEquals("寒假放假通知", ((TextView) app.dialog(NoticeHintDialog.class).findViewById(R.id.tv_title)).getText().toString());
    }

    @Test
    public void theEvaluationAskedAtEntryStopsOnceSent() {
        logInFromMine("13800000001");
        // A student with an evaluation pending is sent to it at entry, and again on Mine, until it
        // is sent.
        assertEquals(MyEvaluationActivity.class, app.activity().getClass());
        app.back();
        app.tap("我的");
        assertEquals(MyEvaluationActivity.class, app.activity().getClass());

        app.tap("2024秋季学期课程评价");
        assertEquals(EvaluationDetailActivity.class, app.activity().getClass());
        app.find("高等数学");
        app.tap("tv_commit");
        // Committing without a total is refused with a toast.
        assertEquals("请输入评价总分", ShadowToast.getTextOfLatestToast());
        app.type("et_total", "95");
        app.tap("tv_commit");
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        // The evaluated course leaves the evaluation; with none left the student goes on to the app.
        app.find("大学英语");
        app.type("et_total", "90");
        app.tap("tv_commit");
        // Once the last course is sent, the student goes on to the main shell.
        assertEquals(MainActivity.class, app.activity().getClass());
        app.tap("首页");
        app.tap("我的");
        // Mine no longer redirects to the evaluation.
        assertEquals(MainActivity.class, app.activity().getClass());
    }
}
