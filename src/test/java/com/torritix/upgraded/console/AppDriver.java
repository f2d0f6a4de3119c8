package com.torritix.upgraded.console;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.torritix.standin.StandInServer;
import com.torritix.upgraded.base.api.API;
import com.torritix.upgraded.base.net.OkHttpHelper;
import com.torritix.upgraded.base.net.utils.SharedPreferencesUtils;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayDeque;
import java.util.Deque;

import static org.robolectric.Shadows.shadowOf;

/**
 * Stands in for the phone around the app: starts the stand-in server and points the app at it,
 * starts the launcher screen, follows the screens the app opens, and taps, types, goes back and
 * reads what the screen shows.
 */
public class AppDriver {

    private final StandInServer server = new StandInServer();
    private final Deque<ActivityController<? extends Activity>> screens = new ArrayDeque<>();
    private Intent outside;

    /** Starts the server and the app's launcher activity, and waits for the first answers. */
    public AppDriver start() throws IOException {
        // A new process starts with no screens open, no preferences cached and taps let through;
        // tests share one process, and a test that failed mid-tap leaves butterknife's tap guard shut.
        com.torritix.upgraded.base.MyBaseActivity.activities.clear();
        try {
            java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.set(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        for (java.lang.reflect.Field field : SharedPreferencesUtils.class.getDeclaredFields()) {
            if (field.getType() == android.content.SharedPreferences.class
                    || field.getType() == android.content.SharedPreferences.Editor.class) {
                try {
                    field.setAccessible(true);
                    field.set(null, null);
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        API.HTTP_URL_ONLINE = server.start();
        API.HTTP_STATUS = "2";
        API.Chat_Service_URL_Online = com.torritix.standin.LiveClassroom.current().url();
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        open(launcher);
        settle();
        return this;
    }

    /** Accepts the agreement and logs in on "Mine" with a seeded student (password 123456). */
    public AppDriver loginAs(String phone) {
        tap("tv_agreements_sure");
        tap("我的");
        tap("tv_login");
        type("et_enter_phone_number", phone);
        type("et_enter_password_number", "123456");
        tap("ll_register_checked");
        tap("tv_login");
        return this;
    }

    public void stop() {
        // Closes the screens, so they leave the process-wide EventBus before the next test.
        if (!screens.isEmpty()) {
            screens.pop().pause().stop().destroy();
        }
        while (!screens.isEmpty()) {
            screens.pop().destroy();
        }
        server.stop();
        com.torritix.standin.LiveClassroom.current().close();
    }

    public Activity activity() {
        return screens.isEmpty() ? null : screens.peek().get();
    }

    /** The dialog on top of the screen, if one is showing. */
    public Dialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    /**
     * Starts the screen the intent names as Android's activity manager does: NEW_TASK|CLEAR_TASK
     * closes every screen first; an open screen that the flags (CLEAR_TOP, SINGLE_TOP) or its
     * manifest launch mode (singleTop, singleTask) hand the intent to gets it in onNewIntent, after
     * the screens above it are closed; otherwise a new screen opens on top.
     */
    private void open(Intent intent) {
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            int mode = RuntimeEnvironment.getApplication().getPackageManager().getActivityInfo(intent.getComponent(), 0).launchMode;
            int flags = intent.getFlags();
            boolean singleTop = mode == ActivityInfo.LAUNCH_SINGLE_TOP || (flags & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0;
            boolean clearTop = mode == ActivityInfo.LAUNCH_SINGLE_TASK || mode == ActivityInfo.LAUNCH_SINGLE_INSTANCE
                    || (flags & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0;
            ActivityController<? extends Activity> open = null;
            boolean topResumed = !screens.isEmpty();
            if ((flags & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0 && (flags & Intent.FLAG_ACTIVITY_NEW_TASK) != 0) {
                topResumed = closeAbove(null);
            } else {
                for (ActivityController<? extends Activity> screen : screens) {
                    if (open == null && screen.get().getClass() == type && !screen.get().isFinishing()) {
                        open = screen;
                    }
                }
            }
            if (open != null && (clearTop || open == screens.peek() && singleTop)) {
                topResumed = closeAbove(open);
                if (singleTop || mode != ActivityInfo.LAUNCH_MULTIPLE) {
                    // A resumed screen is paused for its new intent; a stopped one gets it before it restarts.
                    if (topResumed) {
                        open.pause().newIntent(intent).resume();
                    } else {
                        open.newIntent(intent).restart().resume();
                    }
                    return;
                }
                // CLEAR_TOP alone on a standard screen: Android finishes that screen too and starts it anew.
                screens.pop();
                (topResumed ? open.pause().stop() : open).destroy();
                topResumed = false;
            }
            if (topResumed) {
                screens.peek().pause().stop();
            }
            screens.push(Robolectric.buildActivity(type, intent).setup());
        } catch (ClassNotFoundException | PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Closes the screens above the given one (all of them for null); true when the top one stays, resumed. */
    private boolean closeAbove(ActivityController<? extends Activity> keep) {
        boolean topResumed = true;
        while (!screens.isEmpty() && screens.peek() != keep) {
            ActivityController<? extends Activity> screen = screens.pop();
            (topResumed ? screen.pause().stop() : screen).destroy();
            topResumed = false;
        }
        return topResumed && !screens.isEmpty();
    }

    /** Runs the main thread's pending work, then opens started screens and closes finished ones. */
    private boolean follow() {
        // The app's clock moves on a frame at a time, so layout passes and short delays run too.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
        boolean changed = false;
        Intent next;
        while ((next = nextStarted()) != null) {
            if (next.getComponent() != null) {
                open(next);
            } else {
                // Another app's screen (dialer, gallery, a web link): this device has no other apps.
                System.out.println("(outside the app: " + next.getAction() + " " + next.getData() + ")");
                outside = next;
            }
            changed = true;
        }
        while (!screens.isEmpty() && screens.peek().get().isFinishing()) {
            Activity finished = screens.pop().pause().stop().destroy().get();
            if (!screens.isEmpty()) {
                try {
                    // Hands the result back when the screen below started this one for a result.
                    shadowOf(screens.peek().get()).receiveResult(finished.getIntent(),
                            shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
                } catch (RuntimeException notForResult) {
                    // It was started without asking for a result.
                }
                screens.peek().restart().resume();
            }
            changed = true;
        }
        return changed;
    }

    private Intent nextStarted() {
        for (ActivityController<? extends Activity> screen : screens) {
            Intent intent = shadowOf(screen.get()).getNextStartedActivity();
            if (intent != null) {
                return intent;
            }
        }
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The last intent handed to another app (the phone's settings, dialer, gallery), if any. */
    public Intent outside() {
        return outside;
    }

    /** Waits until the network is quiet and the main thread has nothing left to do (at most 10 s). */
    public void settle() {
        long end = System.currentTimeMillis() + 10000;
        int quiet = 0;
        while (quiet < 10 && System.currentTimeMillis() < end) {
            boolean changed = follow();
            boolean busy = OkHttpHelper.getInstance().dispatcher().runningCallsCount() > 0
                    || OkHttpHelper.getInstance().dispatcher().queuedCallsCount() > 0
                    || !shadowOf(Looper.getMainLooper()).isIdle();
            quiet = changed || busy ? 0 : quiet + 1;
            try {
                Thread.sleep(40);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    private View root() {
        Dialog dialog = dialog();
        return dialog != null ? dialog.getWindow().getDecorView() : activity().getWindow().getDecorView();
    }

    /** Finds a shown view by its id name or, failing that, by its text. */
    public View find(String target) {
        View view = find(root(), target);
        if (view == null && dialog() != null) {
            view = find(activity().getWindow().getDecorView(), target);
        }
        if (view == null) {
            throw new IllegalArgumentException("no view '" + target + "' on " + describe());
        }
        return view;
    }

    private View find(View view, String target) {
        if (!view.isShown()) {
            return null;
        }
        if (target.equals(idName(view)) || view instanceof TextView && target.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), target);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the view or, when it takes no taps itself, its nearest parent that does. */
    public void tap(String target) {
        View view = find(target);
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        settle();
    }

    public void type(String target, String text) {
        ((EditText) find(target)).setText(text);
        settle();
    }

    public void back() {
        Dialog dialog = dialog();
        if (dialog != null) {
            dialog.onBackPressed();
        } else {
            activity().onBackPressed();
        }
        settle();
    }

    /** Draws the screen into a PNG file. */
    public void screenshot(String file) throws IOException {
        View view = root();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** The screen and dialog now showing, and their shown views with ids and texts. */
    public String describe() {
        StringBuilder out = new StringBuilder("screen: ").append(activity().getClass().getSimpleName());
        Dialog dialog = dialog();
        if (dialog != null) {
            out.append("\ndialog: ").append(dialog.getClass().getSimpleName());
            describe(dialog.getWindow().getDecorView(), 1, out);
            out.append("\nbehind it:");
        }
        describe(activity().getWindow().getDecorView(), 1, out);
        return out.toString();
    }

    private void describe(View view, int depth, StringBuilder out) {
        if (!view.isShown()) {
            return;
        }
        String id = idName(view);
        String text = view instanceof TextView ? ((TextView) view).getText().toString() : "";
        if (id != null || !text.isEmpty()) {
            out.append('\n').append("  ".repeat(depth)).append(view.getClass().getSimpleName());
            if (id != null) {
                out.append(" #").append(id);
            }
            if (!text.isEmpty()) {
                out.append(" \"").append(text.replace('\n', ' ')).append('"');
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                describe(group.getChildAt(i), depth + 1, out);
            }
        }
    }

    private static String idName(View view) {
        if (view.getId() == View.NO_ID || (view.getId() >>> 24) != 0x7f) {
            return null;
        }
        try {
            return view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            return null;
        }
    }
}
