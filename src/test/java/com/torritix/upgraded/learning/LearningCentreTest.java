/*
 * Logs in as an enrolled student and opens the learning tab before each test. The tests then check
 * the learning centre's content, the study plan's lesson screens and the early-reading clock-in.
 * Each test first dismisses the daily clock-in dialog that the tab shows. With no camera
 * available, the photo test writes a small PNG itself, feeds its Uri through the screen's own
 * capture callback and result handler, and retries the clock-in until the success toast appears.
 */
package com.torritix.upgraded.learning;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import com.torritix.upgraded.console.AppDriver;
import com.torritix.upgraded.ui.MainActivity;
import com.torritix.upgraded.ui.learning.EarlyReadingActivity;
import com.torritix.upgraded.ui.learning.MyLearningDetailActivity;
import com.torritix.upgraded.ui.learning.LearningVideoActivity;
import com.torritix.upgraded.ui.learning.PersonalStatisticsActivity;
import com.torritix.upgraded.ui.learning.course.MyCourseSelectListActivity;
import com.torritix.upgraded.ui.view.dialog.CheckTodayClockDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/**
 * Jobs E1, E2 and E5: the enrolled student's learning centre, study plan with its lesson menus (its
 * online/offline choice follows a course choice, in CourseSelectionTest), and the early-reading
 * clock-in with its statistics.
 */
@RunWith(RobolectricTestRunner.class)
public class LearningCentreTest {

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
    public void learningCentreShowsCoursesNewsAndTodaysClockIn() {
        app.find("今日早读打卡已开启，点击“早读打卡”即可完成今天的打卡");
        // Dismisses the clock-in reminder dialog so the page underneath can be tapped.
        app.tap("知道了");
        app.find("高等数学");
        app.find("19:00 高等数学直播 ");
        app.find("函数与极限");
        app.tap("更多");
        // Picks the second view with id auto_tv among those shown after tapping More.
        app.tap("auto_tv", 2);
        app.tap("词汇与语法");
        assertEquals(LearningVideoActivity.class, app.activity().getClass());
        app.find("1. 核心词汇精讲");
    }

    @Test
    public void studyPlanOpensLessonMenus() {
        app.tap("知道了");
        app.tap("rl_learn_course_selection");
        assertEquals(MyCourseSelectListActivity.class, app.activity().getClass());
        app.find("线下课");

        // The class entry may sit below the visible area, so it is scrolled into view before the
        // tap.
        app.scrollTo("班期 : 高数基础班");
        app.tap("班期 : 高数基础班");
        assertEquals(MyLearningDetailActivity.class, app.activity().getClass());
        app.find("函数与极限");
        app.find("线下");
        app.find("章节练习");
        app.find("讲义");
    }

    @Test
    public void earlyReadingNeedsAPhotoAndShowsTheMonthsStatistics() {
        app.tap("知道了");
        app.tap("ll_early_reading");
        assertEquals(EarlyReadingActivity.class, app.activity().getClass());
        app.find("英语早读第12天: 晨读短文");
        app.tap("tv_clock");
        // Clocking in without a photo is refused with a toast.
        assertEquals("请先拍照", ShadowToast.getTextOfLatestToast());
        app.tap("tv_statistics");
        assertEquals(PersonalStatisticsActivity.class, app.activity().getClass());
        // No clock-in has been made in this test, so the month's count is zero.
        app.find("本月坚持打卡0天");
    }

    /** The camera (no host here) is taken to have written its photo where the app asked. */
    @Test
    public void clockInWithAPhotoClosesTodaysClockIn() throws Exception {
        app.tap("知道了");
        app.tap("ll_early_reading");
        EarlyReadingActivity screen = (EarlyReadingActivity) app.activity();
        // A blank 40×40 ARGB bitmap, saved as PNG in the screen's cache directory, serves as the
        // camera's photo.
        File photo = new File(screen.getCacheDir(), "clock.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Hands the screen a capture intent and the file's Uri, as if the screen had launched the
        // camera itself.
        screen.callBackUri("1", new Intent(MediaStore.ACTION_IMAGE_CAPTURE), Uri.fromFile(photo));
        // Takes the activity the callback started off Robolectric's queue, since no camera will
        // run.
        shadowOf(screen).getNextStartedActivity();
        // Reports the capture as finished with request code 3 and RESULT_OK. The data intent is
        // null because the photo is already in the file.
        screen.onActivityResult(3, Activity.RESULT_OK, null);
        // Gives the clock-in up to 30 rounds of settling, tapping the clock button again while the
        // screen is still open, and stops once the success toast is the latest.
        for (int i = 0; i < 30 && !"打卡成功".equals(ShadowToast.getTextOfLatestToast()); i++) {
            app.settle();
            if (!screen.isFinishing()) {
                app.tap("tv_clock");
            }
        }
        assertEquals("打卡成功", ShadowToast.getTextOfLatestToast());
        // A successful clock-in finishes the screen and returns to the main screen.
        assertEquals(MainActivity.class, app.activity().getClass());

        app.tap("首页");
        app.tap("学习");
        // Leaving and reopening the tab must no longer show the clock-in dialog, now that today's
        // clock-in is done.
        assertFalse(app.dialogs().stream().anyMatch(dialog -> dialog instanceof CheckTodayClockDialog));
        app.tap("ll_early_reading");
        app.tap("tv_statistics");
        // The one clock-in made above now counts for the month.
        app.find("本月坚持打卡1天");
        app.find("英语早读第12天: 晨读短文");
    }
}
