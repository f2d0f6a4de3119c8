/*
 * Checks applying an unlocked avatar frame and that the choice survives reopening the screen and
 * shows on the Mine tab. openDress starts MyDressActivity directly and waits for it; setUp calls
 * it after login, and the test calls it again to reload the list. applied() reads a row's apply
 * mark to tell which frame is in use.
 */
package com.torritix.upgraded.affairs;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.torritix.upgraded.R;
import com.torritix.upgraded.console.AppDriver;
import com.torritix.upgraded.ui.user.MyDressActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;

/**
 * Job G15: applying an avatar frame earned by signing in. Settings shows the entry only when the
 * server's personal/button says "dress"; the seeded answer says no, so the test opens the screen
 * with the intent Settings would send.
 */
@RunWith(RobolectricTestRunner.class)
public class DressTest {

    private AppDriver app;

    @Before
    public void setUp() throws Exception {
        app = new AppDriver().start();
        app.loginAs("13800000001");
        openDress();
    }

    @After
    public void tearDown() {
        app.stop();
    }

    private void openDress() {
        // The screen is started over the logged-in activity, and settle lets it load before the
        // assertion.
        app.activity().startActivity(new Intent(app.activity(), MyDressActivity.class));
        app.settle();
        assertEquals(MyDressActivity.class, app.activity().getClass());
    }

    private int applied(int position) {
        // getChildAt counts the rows currently laid out, not adapter positions, so this only holds
        // while those rows are on screen.
        RecyclerView frames = (RecyclerView) app.find("rv_recyclerView");
        // Returns the visibility of the row's iv_apply mark; the test reads VISIBLE as the applied
        // frame.
        return ((ViewGroup) frames.getChildAt(position)).findViewById(R.id.iv_apply).getVisibility();
    }

    @Test
    public void unlockedFrameIsAppliedAndStaysApplied() {
        app.find("默认头像框");
        app.find("已解锁");
        app.find("还需签到4天可解锁");

        // Selects the unlocked frame by its status label, then applies it with tv_apply.
        app.tap("已解锁");
        app.tap("tv_apply");
        assertEquals("应用成功", ShadowToast.getTextOfLatestToast());

        app.back();
        openDress();
        // After a fresh screen the first row's mark is hidden and the second's is shown, so the
        // applied choice was kept rather than held only by the old screen.
        assertEquals(View.INVISIBLE, applied(0));
        assertEquals(View.VISIBLE, applied(1));

        // 我的 shows the frame as the pendant on the portrait.
        app.back();
        app.tap("我的");
        app.find("iv_pendant");
    }
}
