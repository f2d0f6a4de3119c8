/*
 * Tests for the live class lists and their detail screens, each on a fresh driver as account
 * 13800000000. The lists are reached from the study tab's ll_live entry, or by starting
 * LiveListActivity directly. settleLonger covers the detail screens' delayed set-up before their
 * content is checked. One test also waits through LiveClassroom.current() for the room join, then
 * ends the live and expects the rating dialog.
 */
package com.torritix.upgraded.live;

import android.content.Intent;

import com.torritix.standin.LiveClassroom;
import com.torritix.upgraded.console.AppDriver;
import com.torritix.upgraded.ui.home.LiveListActivity;
import com.torritix.upgraded.ui.live.NewLiveDetailsActivity;
import com.torritix.upgraded.ui.view.dialog.LiveEndDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Jobs D1 and D2: a student finds the live classes of each subject (and the public live classes),
 * opens one and sees its outline; the stand-in player has no renderer and says so; its end asks
 * for a rating (D7).
 */
@RunWith(RobolectricTestRunner.class)
public class LiveListTest {

    private AppDriver app;

    @Before
    public void setUp() throws Exception {
        app = new AppDriver().start();
    }

    @After
    public void tearDown() {
        app.stop();
    }

    /** Waits out the screens' delayed set-up (500 ms) and the answers it asks for. */
    private void settleLonger() {
        // Five rounds of settle are used to cover the delay and the answers that follow it.
        for (int i = 0; i < 5; i++) {
            app.settle();
        }
    }

    @Test
    public void studentFindsTheLivesOfEachSubjectInTheLearningTab() {
        app.loginAs("13800000000");
        app.tap("学习");
        app.tap("ll_live");

        app.find("高等数学");
        app.find("大学英语");
        // Course titles in this list carry leading spaces, so the search text has them too.
        app.find("      考研数学直播课");
        app.find("共1节");
    }

    @Test
    public void publicLiveClassListShowsTheServersClasses() {
        app.loginAs("13800000000");
        // What the home icon "直播公开课" opens (the seeded home page has no such icon).
        app.activity().startActivity(new Intent(app.activity(), LiveListActivity.class));
        app.settle();

        app.find("考研数学直播课");
        // 直播中 marks the class as live in the public list.
        app.find("直播中");
        app.tap("考研数学直播课");
        settleLonger();
        assertEquals(NewLiveDetailsActivity.class, app.activity().getClass());
    }

    @Test
    public void joiningALiveShowsItsOutlineAndThePlayerReportsItCannotPlayAndItsEndAsksForARating() {
        app.loginAs("13800000000");
        app.tap("学习");
        app.tap("ll_live");
        app.tap("      考研数学直播课");
        settleLonger();

        assertEquals(NewLiveDetailsActivity.class, app.activity().getClass());
        app.find("第1讲 函数与极限");
        app.find("直播中...");
        app.find("no player available");
        // The live lesson joins the classroom, where the teacher's chat and calls come from.
        for (int i = 0; i < 50 && LiveClassroom.current().inRoom("311") == 0; i++) {
            app.settle();
        }
        assertEquals(1, LiveClassroom.current().inRoom("311"));
        // When the teacher ends it, the student is asked to rate it (D7).
        LiveClassroom.current().endLive();
        // The same bounded poll, this time until the rating dialog is on top.
        for (int i = 0; i < 50 && !(app.dialog() instanceof LiveEndDialog); i++) {
            app.settle();
        }
        assertTrue(app.dialog() instanceof LiveEndDialog);
    }

    @Test
    public void replayOpensFromTheOutline() {
        app.loginAs("13800000000");
        app.tap("学习");
        app.tap("ll_live");
        // Tapping the subject switches the list to its classes; the lesson opened from the outline
        // is a replay, as 回看 shows.
        app.tap("大学英语");
        app.tap("      英语写作精讲");
        settleLonger();
        app.find("回看");
        app.tap("第1讲 写作框架");
        settleLonger();

        app.find("播放中");
        app.find("no player available");
    }
}
