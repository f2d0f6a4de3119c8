/*
 * Robolectric tests log in as 13800000001 and open the study tab in setup. They then check the
 * lesson screen, the device clash and history resume. They also check that a rating is asked for a
 * watched lesson. watchOnAnotherPhone sends the lesson request of a second device directly over
 * HTTP with the same token, so the server sees two devices. The resume test turns
 * AliPlayer.setDecodes on only while it runs, so the other tests keep the error tip.
 */
package com.torritix.upgraded.video;

import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.aliyun.player.AliPlayer;
import com.torritix.upgraded.R;
import com.torritix.upgraded.base.api.API;
import com.torritix.upgraded.base.net.utils.SharedPreferencesUtils;
import com.torritix.upgraded.console.AppDriver;
import com.torritix.upgraded.ui.aliyun.widget.AliyunVodPlayerView;
import com.torritix.upgraded.ui.learning.LearningVideoActivity;
import com.torritix.upgraded.ui.user.VideoEvaluationActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Jobs C4, C6 and C7: a study-centre lesson opens with its catalogue and no screenshots allowed;
 * a second device must be cleared first; history resumes the last lesson, and a lesson watched
 * leads it and resumes where it was left; a watched lesson asks
 * for a rating before the next one plays.
 */
@RunWith(RobolectricTestRunner.class)
public class LessonVideoTest {

    private AppDriver app;

    @Before
    public void setUp() throws Exception {
        app = new AppDriver().start();
        app.loginAs("13800000001");
        app.tap("学习");
    }

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void lessonOpensWithItsCatalogueSecuredAndThePlayersErrorTip() {
        app.tap("函数与极限");

        assertEquals(LearningVideoActivity.class, app.activity().getClass());
        app.find("1. 函数的概念与性质");
        // Two scrolls bring the third lesson into view.
        app.scroll("rv_recyclerView", false);
        app.scroll("rv_recyclerView", false);
        app.find("3. 函数的极限");
        // FLAG_SECURE on the window is what blocks screenshots.
        assertNotEquals(0, app.activity().getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE);
        app.find("no player available");
        // The copy step of the encrypted lesson must not have failed.
        assertFalse(ShadowToast.showedToast("encrypt copy error : encrypt"));
    }

    @Test
    public void watchingOnAnotherDeviceAsksToClearItAndThenLoads() throws IOException {
        // The other phone's first request is accepted, so the server now sees a second device.
        assertEquals(200, watchOnAnotherPhone());

        app.tap("函数与极限");
        app.find("您的账号已在其他设备上观看视频，是否清除其他设备后在本机观看？");
        app.tap("确定");

        // Confirming closes the prompt and clears the other device.
        assertNull(app.dialog());
        assertTrue(ShadowToast.showedToast("操作成功"));
        // With the other device cleared, that phone's request is refused with 400.
        assertEquals(400, watchOnAnotherPhone());
    }

    @Test
    public void historyResumesTheLastLesson() {
        app.tap("rl_study_history");
        app.find("数列的极限");
        app.find("45%");

        app.tap("fl_top");

        assertEquals(LearningVideoActivity.class, app.activity().getClass());
        // The resumed lesson is media 402, the second in its list.
        assertEquals("402", app.activity().getIntent().getStringExtra("media_id"));
        TextView resumed = (TextView) app.find("2. 数列的极限");
        assertEquals(0xFF4395F8, resumed.getCurrentTextColor());
    }

    @Test
    public void aLessonWatchedLeadsTheHistoryAndResumesWhereItWasLeft() throws InterruptedException {
        AliPlayer.setDecodes(true);
        try {
            app.tap("大学英语");
            app.tap("词汇与语法");
            // A real two-second wait lets the playback position advance before leaving.
            Thread.sleep(2000);
            // The position comes in milliseconds and is kept in whole seconds.
            long reached = ((AliyunVodPlayerView) app.find("video_view")).getVideoPosition() / 1000;
            app.back();
            // Gives the app time after leaving the lesson before the history is opened.
            app.waitAWhile();
            app.tap("rl_study_history");
            assertEquals("核心词汇精讲", ((TextView) app.find("fl_top").findViewById(R.id.tv_video_title)).getText().toString());

            app.tap("fl_top");
            assertEquals("411", app.activity().getIntent().getStringExtra("media_id"));
            // Playback resumes at or past the position that was reached.
            assertTrue(((AliyunVodPlayerView) app.find("video_view")).getVideoPosition() >= reached * 1000);
            // The lesson's row shows the position stored when it was left.
            View row = (View) app.find("1. 核心词汇精讲").getParent();
            // For example, reached = 125 gives 125/3600 = 0, 125/60 % 60 = 2 and 125 % 60 = 5,
            // shown as 00:02:05.
            assertEquals(String.format("%02d:%02d:%02d", reached / 3600, reached / 60 % 60, reached % 60),
                    ((TextView) row.findViewById(R.id.tv_record_time)).getText().toString());
        } finally {
            AliPlayer.setDecodes(false);
        }
    }

    @Test
    public void aWatchedLessonAsksForARatingAndTheRatingIsSaved() {
        app.tap("函数与极限");
        app.tap("目录");
        app.tap("1. 函数的概念与性质");

        // The lesson already watched asks for a rating before it plays.
        assertEquals(VideoEvaluationActivity.class, app.activity().getClass());
        app.find("讲解清晰");
        app.tap("tv_commit");
        assertEquals("请输入评价总分", ShadowToast.getTextOfLatestToast());
        app.type("et_total", "95");
        app.tap("tv_commit");

        // showedToast is used because later toasts may follow the success one.
        assertTrue(ShadowToast.showedToast("提交成功"));
        assertEquals(LearningVideoActivity.class, app.activity().getClass());
        // Once rated, the same lesson plays instead of asking again.
        app.tap("1. 函数的概念与性质");
        assertEquals(LearningVideoActivity.class, app.activity().getClass());
    }

    /** Another phone of the same student asks for a lesson; returns the HTTP status of the answer. */
    private int watchOnAnotherPhone() throws IOException {
        // The saved token is reused, so the server sees the same student on a device_id different
        // from this one.
        Request request = new Request.Builder().url(API.HTTP_URL_ONLINE + "video/video-detail")
                .header("Authorization", "Bearer " + SharedPreferencesUtils.getValue(app.activity(), "token"))
                .post(RequestBody.create(MediaType.parse("application/json"),
                        "{\"video_id\":\"401\",\"device_id\":\"other-phone\",\"system\":\"1\",\"version\":\"1\"}"))
                .build();
        // try-with-resources closes the response once its status is read.
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return response.code();
        }
    }
}
