/*
 * Tests for a live class as the account 13800000000, with LiveClassroom.current() playing the
 * teacher. The test calls it to chat, call a clock-in, call to the mic or end the live, and reads
 * back what the app sent: room joins, clock-ins and mic requests. setUp registers media info for
 * the empty data source so that the app's player can prepare. joinLive must run before any teacher
 * action, because those actions only reach a socket already in room 311. The app answers
 * asynchronously, so waitUntil polls a condition while settling.
 */
package com.torritix.upgraded.live;

import android.Manifest;
import android.content.Intent;

import com.torritix.standin.LiveClassroom;
import com.torritix.upgraded.console.AppDriver;
import com.torritix.upgraded.ui.PotentialStudentActivity;
import com.torritix.upgraded.ui.live.LivingDetailsActivity;
import com.torritix.upgraded.ui.view.dialog.LiveEndDialog;
import com.torritix.upgraded.ui.view.dialog.LiveStartDialog;
import com.torritix.upgraded.ui.view.dialog.PunchClockDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Jobs D3-D7 in a live class: the reminder of a live about to start opens it (D6); the room's
 * chat shows (D3); the teacher's clock-in call is answered (D4); the teacher's mic call asks for
 * the room, which the RTC stand-in never connects (D5); at the end the student rates the class (D7).
 * The teacher is played through the stand-in's live classroom.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveClassTest {

    private AppDriver app;
    private LiveClassroom classroom;

    @Before
    public void setUp() throws Exception {
        app = new AppDriver().start();
        // The classroom is read after the driver starts, and the test uses this one instance
        // throughout.
        classroom = LiveClassroom.current();
        // The phone can play the class's stream (the seeded stream address decodes to "").
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(""), new ShadowMediaPlayer.MediaInfo(600000, 0));
    }

    @After
    public void tearDown() {
        app.stop();
    }

    private void waitUntil(BooleanSupplier condition) {
        // At most 50 settles; the final assert then fails the test if the condition is still
        // false, rather than waiting forever.
        for (int i = 0; i < 50 && !condition.getAsBoolean(); i++) {
            app.settle();
        }
        assertTrue(condition.getAsBoolean());
    }

    /** Logs in, and goes from the reminder into the live class until the socket is in its room. */
    private void joinLive() {
        app.loginAs("13800000000");
        app.tap("tv_go_live");
        // inRoom counts the app's joins of room 311, and exactly one means the socket joined once.
        waitUntil(() -> classroom.inRoom("311") == 1);
    }

    @Test
    public void reminderAtShellStartOpensTheLive() {
        app.loginAs("13800000000");
        // The reminder dialog is up right after login, with no tap needed.
        assertNotNull(app.dialog(LiveStartDialog.class));
        app.find("考研数学直播课");

        app.tap("tv_go_live");
        assertEquals(LivingDetailsActivity.class, app.activity().getClass());
        waitUntil(() -> shows("第1讲 函数与极限"));
    }

    @Test
    public void dismissedReminderIsNotShownAtTheNextStart() {
        app.loginAs("13800000000");
        // tv_not_hint turns the reminder off. The restart below clears the task and starts the
        // shell again, and its dialogs must then hold no LiveStartDialog.
        app.tap("tv_not_hint");
        app.back();

        Intent restart = new Intent(app.activity(), PotentialStudentActivity.class);
        restart.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        app.activity().startActivity(restart);
        app.settle();
        assertFalse(app.dialogs().stream().anyMatch(dialog -> dialog instanceof LiveStartDialog));
    }

    @Test
    public void chatShowsTheTeachersMessagesAndHidesTheInputDuringTheLive() {
        joinLive();
        classroom.teacherSays("张老师", "同学们好");
        app.tap("互动");
        // The chat tab is opened after the teacher's message is sent, so the message must be shown
        // from the room's history or a later delivery.
        waitUntil(() -> shows("同学们好"));
        // InteractionFragment hides its input bar once the room reports the live (LiveIsEvent).
        assertFalse(shows("et_content"));
    }

    @Test
    public void clockInCallIsAnswered() {
        joinLive();
        classroom.launchClock();
        // The clock-in call arrives as a dialog; answering it with fl_sign_in records the phone
        // number joined to the room id, as in 13800000000:311.
        waitUntil(() -> app.dialog() instanceof PunchClockDialog);

        app.tap("fl_sign_in");
        waitUntil(() -> classroom.clockIns().contains("13800000000:311"));
    }

    @Test
    public void micCallAsksForTheRoomWhichNeverConnects() {
        // Both audio permissions are granted first, so the mic call gets as far as asking for the
        // room.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.MODIFY_AUDIO_SETTINGS, Manifest.permission.RECORD_AUDIO);
        joinLive();
        classroom.callToMic();
        // The mic request carries the room id with an s prefix, unlike the clock-in's plain 311.
        waitUntil(() -> classroom.micRequests().contains("13800000000:s311"));
        // One more settle gives any success toast time to appear before the check that it did not.
        app.settle();

        assertNotEquals("连麦成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void studentRatesTheClassWhenItEnds() {
        joinLive();
        // The player is not full screen: the app asks for the rating all the same.
        classroom.endLive();
        waitUntil(() -> app.dialog() instanceof LiveEndDialog);

        app.type("et_content", "讲得很清楚");
        app.tap("tv_submit_comments");
        assertEquals("发布评论成功", ShadowToast.getTextOfLatestToast());
    }

    /**
     * shows treats an IllegalArgumentException from find as "not on screen", so waitUntil can poll
     * for text or a view id.
     */
    private boolean shows(String text) {
        try {
            app.find(text);
            return true;
        } catch (IllegalArgumentException e) {
            return false;
        }
    }
}
