/*
 * Checks the daily sign-in from Mine and the sign-in statistics. setUp logs in, checks that Mine
 * shows 3 days, and opens the sign-in screen, so each test starts there. A sign-in needs text
 * first and then a camera photo; each missing part has its own toast. After success, Mine must
 * show 4 days.
 */
package com.torritix.upgraded.affairs;

import com.torritix.upgraded.console.AppDriver;
import com.torritix.upgraded.ui.user.CheckInDetailsActivity;
import com.torritix.upgraded.ui.user.LearningSignInActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;

/**
 * Job G14: daily sign-in from "Mine" with text and a camera photo (the camera's stand-in), after
 * which "Mine" shows the new run of days; the statistics and a past sign-in come from the server.
 */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {

    private AppDriver app;

    @Before
    public void setUp() throws Exception {
        app = new AppDriver().start();
        app.loginAs("13800000001");
        app.tap("我的");
        app.find("累计打卡: 3天");
        app.tap("rl_go_punch");
    }

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void signInNeedsTextThenACameraPhoto() throws Exception {
        assertEquals(LearningSignInActivity.class, app.activity().getClass());
        app.find("未签到");
        // The sign-in button opens the details form where text and photo are entered.
        app.tap("iv_punch_in");
        assertEquals(CheckInDetailsActivity.class, app.activity().getClass());

        app.tap("tv_submit");
        // With nothing entered, the text check fails first; after text is typed, the photo check
        // fails next.
        assertEquals("请输入完整的打卡信息", ShadowToast.getTextOfLatestToast());
        app.type("et_content", "今天复习了线性代数");
        app.tap("tv_submit");
        assertEquals("请拍摄打卡图片", ShadowToast.getTextOfLatestToast());

        // With the camera's photo the sign-in goes through, and 我的 shows the run of days.
        app.tap("iv_add_image");
        app.allow(); // all-files access
        app.tap("iv_add_image");
        app.allow(); // the camera permission
        app.tap("tv_photograph");
        // Supplies the photo the camera would return after tv_photograph.
        app.photo();
        app.waitAWhile(); // the photo's upload starts a second after its compression
        app.tap("tv_submit");
        assertEquals("签到成功", ShadowToast.getTextOfLatestToast());
        app.back();
        // The total went from 3 to 4, and the streak line shows the same count.
        app.find("累计打卡: 4天");
        app.find("已连续签到4天 >");
    }

    @Test
    public void statisticsShowTheServersSignInsAndOpenOne() {
        app.tap("统计");
        app.find("tv_total");
        // The statistics total equals the 3 days Mine showed before any sign-in.
        assertEquals("3", ((android.widget.TextView) app.find("tv_total")).getText().toString());

        app.tap("tv_signTime");
        assertEquals(CheckInDetailsActivity.class, app.activity().getClass());
        app.find("今天复习了高等数学第3章");
    }
}
