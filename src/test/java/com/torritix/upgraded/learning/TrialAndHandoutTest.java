/*
 * Follows a trial student and an enrolled student through the learning tab's videos and handouts,
 * checking which screen each tap opens and how the handout lists change after a download. Each
 * test starts a fresh AppDriver and logs in with its own number: 13800000000 for the trial student
 * and 13800000001 for the enrolled one. Both tests depend on the download being kept: the trial
 * handout list then opens the saved copy, and Mine's downloads then lists the handout.
 */
package com.torritix.upgraded.learning;

import androidx.recyclerview.widget.RecyclerView;

import com.torritix.upgraded.console.AppDriver;
import com.torritix.upgraded.ui.learning.GeneralListActivity;
import com.torritix.upgraded.ui.learning.HandoutDetailActivity;
import com.torritix.upgraded.ui.learning.LearningVideoActivity;
import com.torritix.upgraded.ui.learning.PotentialHandoutActivity;
import com.torritix.upgraded.ui.learning.handout.HandoutClassListActivity;
import com.torritix.upgraded.ui.learning.handout.MyHandoutActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;

/**
 * Jobs E3 and E4: a not-yet-enrolled student's trial videos and handouts, and the enrolled student's
 * handouts.
 * The handout's PDF comes from the stand-in server; saving it lists it in "my downloads" and the
 * handout list then opens the saved copy.
 */
@RunWith(RobolectricTestRunner.class)
public class TrialAndHandoutTest {

    private AppDriver app;

    @Before
    public void setUp() throws Exception {
        app = new AppDriver().start();
    }

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void trialStudentSeesTheTrialVideosAndHandouts() {
        app.loginAs("13800000000");
        app.tap("学习");
        app.find("专升本体验课");
        app.tap("ll_video");
        assertEquals(GeneralListActivity.class, app.activity().getClass());
        // The lesson count opens the video screen for this three-lesson trial course.
        app.tap("共3节");
        assertEquals(LearningVideoActivity.class, app.activity().getClass());
        app.find("1. 函数的概念与性质");
        // No player runs here, so the screen shows this text where the video would be.
        app.find("no player available");
        app.back();
        app.back();
        app.tap("ll_handout");
        assertEquals(PotentialHandoutActivity.class, app.activity().getClass());
        app.tap("高数体验讲义第一讲");
        app.tap("下载");
        app.back();
        // The list reloads once the handout is saved: it now opens the saved copy.
        app.tap("高数体验讲义第一讲");
        // view_locally set to "1" in the opened screen's intent shows that the list chose the
        // saved file.
        assertEquals("1", app.activity().getIntent().getStringExtra("view_locally"));
    }

    @Test
    public void enrolledStudentOpensAHandoutAndSavesItToDownloads() {
        app.loginAs("13800000001");
        app.tap("学习");
        app.tap("rl_my_hand");
        assertEquals(MyHandoutActivity.class, app.activity().getClass());
        // Only one class holds handouts for this student.
        assertEquals(1, ((RecyclerView) app.find("rv_recycler_view")).getAdapter().getItemCount());
        app.tap("rl_class_handout_detail");
        assertEquals(HandoutClassListActivity.class, app.activity().getClass());
        app.tap("函数与极限讲义");
        assertEquals(HandoutDetailActivity.class, app.activity().getClass());
        assertEquals(1, ((RecyclerView) app.find("rv_pdf")).getAdapter().getItemCount());
        app.tap("下载");
        assertEquals("下载成功", ShadowToast.getTextOfLatestToast());

        // Three backs leave the detail, class list and my-handouts screens to return to the main
        // tabs.
        app.back();
        app.back();
        app.back();
        app.tap("我的");
        app.scrollTo("rl_my_downloads");
        app.tap("rl_my_downloads");
        app.tap("函数与极限讲义");
        assertEquals(HandoutDetailActivity.class, app.activity().getClass());
        // Opened from downloads, the detail shows the same single PDF entry.
        assertEquals(1, ((RecyclerView) app.find("rv_pdf")).getAdapter().getItemCount());
    }
}
