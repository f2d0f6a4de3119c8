package com.torritix.upgraded.console;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.torritix.standin.StandInServer;
import com.torritix.upgraded.base.api.API;
import com.torritix.upgraded.base.net.OkHttpHelper;
import com.torritix.upgraded.base.net.utils.SharedPreferencesUtils;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static org.robolectric.Shadows.shadowOf;

/**
 * Stands in for the phone around the app: starts the stand-in server and points the app at it,
 * starts the launcher screen, follows the screens the app opens, and taps, types, goes back and
 * reads what the screen shows.
 */
public class AppDriver {

    private final StandInServer server = new StandInServer();
    /**
     * The open screens, with the top one at the head (peek, push, pop). activity() is the top
     * one's activity, and every lookup starts from it.
     */
    private final Deque<ActivityController<? extends Activity>> screens = new ArrayDeque<>();
    /**
     * The last started intent that had no component. It is kept until allow or photo answers it
     * and sets it back to null.
     */
    private Intent outside;
    /** The screen that handed the intent to another app, and the one that started the last intent. */
    private Activity asker, starter;
    /**
     * How many of the application's shown toasts newToasts has already returned, so each call
     * returns only the later ones.
     */
    private int toastsSeen;

    /** Starts the server and the app's launcher activity, and waits for the first answers. */
    public AppDriver start() throws IOException {
        // A new process starts with no screens open, no preferences cached and taps let through;
        // tests share one process, and a test that failed mid-tap leaves butterknife's tap guard shut.
        com.torritix.upgraded.base.MyBaseActivity.activities.clear();
        try {
            // Reflection reaches the private static flag. If the field cannot be found, start
            // fails at once with IllegalStateException.
            java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.set(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        // The fields are matched by type rather than by name, so every static SharedPreferences or
        // Editor of the utility is cleared whatever it is called.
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
        // A phone's public folders (DCIM, Pictures) lie on its external storage, where the app's
        // FileProvider roots them; Robolectric keeps them apart.
        org.robolectric.shadows.ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        API.HTTP_URL_ONLINE = server.start();
        API.HTTP_STATUS = "2";
        API.Chat_Service_URL_Online = com.torritix.standin.LiveClassroom.current().url();
        // The launcher intent comes from the package manager for the app's own package, so open
        // resolves its component and launch mode as it does for any other screen.
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        open(launcher);
        settle();
        return this;
    }

    /**
     * Accepts the agreement, logs in on "Mine" with a seeded student (password 123456) and gets past
     * what the school asks at entry (answerEntryPrompts).
     */
    public AppDriver loginAs(String phone) {
        // find throws IllegalArgumentException, listing what is on screen, when no view with this
        // id name or text is showing.
        tap("tv_agreements_sure");
        return logInFromMine(phone);
    }

    /** Logs a logged-out student in from the "Mine" tab, then answers the entry prompts. */
    public AppDriver logInFromMine(String phone) {
        tap("我的");
        // The same id tv_login is tapped twice: first the entry on the Mine tab, then the login
        // screen's button. They are told apart because find searches only the windows over the
        // current top screen.
        tap("tv_login");
        type("et_enter_phone_number", phone);
        type("et_enter_password_number", "123456");
        tap("ll_register_checked");
        tap("tv_login");
        answerEntryPrompts();
        return this;
    }

    /**
     * Closes the notices shown at entry for now, and sends the course evaluation the server asks an
     * enrolled student for (until it is sent, "Mine" asks again each time it shows).
     */
    public void answerEntryPrompts() {
        // dialogs() is read once, as a list taken beforehand, so each NoticeHintDialog showing at
        // that moment gets its leave view clicked even as the others close.
        for (Dialog shown : dialogs()) {
            if (shown instanceof com.torritix.upgraded.ui.view.dialog.NoticeHintDialog) {
                shown.findViewById(com.torritix.upgraded.R.id.iv_update_leave).performClick();
            }
        }
        settle();
        // The form is filled only when settling has left the evaluation list on top. Otherwise
        // nothing more is done.
        if (activity() instanceof com.torritix.upgraded.ui.user.MyEvaluationActivity) {
            tap("2024秋季学期课程评价");
            type("et_total", "95");
            tap("tv_commit");
            // back is repeated until neither evaluation screen is on top, which takes the list and
            // any detail screen off the stack.
            while (activity() instanceof com.torritix.upgraded.ui.user.MyEvaluationActivity
                    || activity() instanceof com.torritix.upgraded.ui.user.EvaluationDetailActivity) {
                back();
            }
        }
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
        // Null when the stack is empty.
        return screens.isEmpty() ? null : screens.peek().get();
    }

    /** The dialog on top of the screen, if one is showing. */
    public Dialog dialog() {
        List<Dialog> dialogs = dialogs();
        // dialogs() is ordered topmost first, so index 0 is the dialog on top.
        return dialogs.isEmpty() ? null : dialogs.get(0);
    }

    /** The showing dialog of that type nearest the top, or null: the one a test means, whatever the order they came in. */
    public <T extends Dialog> T dialog(Class<T> type) {
        for (Dialog dialog : dialogs()) {
            if (type.isInstance(dialog)) {
                return type.cast(dialog);
            }
        }
        return null;
    }

    /** The dialogs now showing over the screen on top, topmost (last shown) first. */
    public List<Dialog> dialogs() {
        // ShadowDialog keeps the dialogs shown in the process in the order they were shown.
        // Walking it backwards gives topmost first.
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        List<Dialog> showing = new ArrayList<>();
        for (int i = shown.size() - 1; i >= 0; i--) {
            Dialog dialog = shown.get(i);
            Context owner = owner(dialog.getContext());
            // A dialog of a screen below stays behind the screen that covers it.
            if (dialog.isShowing()
                    && (!(owner instanceof Activity) || owner == activity()) && !showing.contains(dialog)) {
                showing.add(dialog);
            }
        }
        return showing;
    }

    /** The popup windows now showing over the screen on top, topmost (last shown) first: each one's root view. */
    public List<View> popups() {
        List<View> popups = new ArrayList<>();
        for (View window : addedWindows()) {
            // A popup's root view is matched by its class name, because PopupWindow's decor view
            // class is private to the framework.
            if (window.getClass().getName().equals("android.widget.PopupWindow$PopupDecorView")
                    && window.isShown() && owner(window.getContext()) == activity()) {
                // addedWindows is oldest first, so inserting each match at index 0 yields topmost
                // first.
                popups.add(0, window);
            }
        }
        return popups;
    }

    /** The root views of the windows now added to the phone's window manager, in the order they were added. */
    private static List<View> addedWindows() {
        // Robolectric's ReflectionHelpers reads WindowManagerGlobal's private mViews list. A new
        // list is returned, so windows added or removed later do not change a list that a caller
        // is walking.
        List<View> views = ReflectionHelpers.getField(android.view.WindowManagerGlobal.getInstance(), "mViews");
        return new ArrayList<>(views);
    }

    /** The activity a context belongs to (or the context, when it belongs to none). */
    private static Context owner(Context context) {
        // Unwraps ContextWrapper layers, such as the ContextThemeWrapper a Dialog puts around its
        // activity, until an Activity or a context that wraps nothing is reached.
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context;
    }

    /** The texts of the toasts shown since the last call, in the order they were shown. */
    public List<String> newToasts() {
        List<Toast> shown = shadowOf(RuntimeEnvironment.getApplication()).getShownToasts();
        List<String> texts = new ArrayList<>();
        // The start index is clamped to the list's size. If the shadow holds fewer toasts than
        // toastsSeen, subList then returns nothing instead of throwing.
        for (Toast toast : shown.subList(Math.min(toastsSeen, shown.size()), shown.size())) {
            try {
                // ShadowToast's private text field holds the text the toast was made with. A toast
                // built on a custom view has none, so that view's texts are summarised instead, or
                // an empty string is used when there is no view either.
                java.lang.reflect.Field text = ShadowToast.class.getDeclaredField("text");
                text.setAccessible(true);
                Object value = text.get(Shadow.extract(toast));
                texts.add(value != null ? value.toString() : toast.getView() != null ? summary(toast.getView()) : "");
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        toastsSeen = shown.size();
        return texts;
    }

    /**
     * Starts the screen the intent names as Android's activity manager does: NEW_TASK|CLEAR_TASK
     * closes every screen first; an open screen that the flags (CLEAR_TOP, SINGLE_TOP) or its
     * manifest launch mode (singleTop, singleTask) hand the intent to gets it in onNewIntent, after
     * the screens above it are closed; otherwise a new screen opens on top.
     */
    private void open(Intent intent) {
        try {
            // The component's class must load and be an Activity. An unknown class, or a component
            // the package manager does not know, becomes IllegalStateException.
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            int mode = RuntimeEnvironment.getApplication().getPackageManager().getActivityInfo(intent.getComponent(), 0).launchMode;
            int flags = intent.getFlags();
            // SINGLE_TOP reuses a screen only when it is already on top. clearTop (singleTask,
            // singleInstance or the CLEAR_TOP flag) reuses it wherever it lies in the stack.
            boolean singleTop = mode == ActivityInfo.LAUNCH_SINGLE_TOP || (flags & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0;
            boolean clearTop = mode == ActivityInfo.LAUNCH_SINGLE_TASK || mode == ActivityInfo.LAUNCH_SINGLE_INSTANCE
                    || (flags & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0;
            ActivityController<? extends Activity> open = null;
            // topResumed tracks whether the screen now on top is still resumed, and so must be
            // paused before another one covers it.
            boolean topResumed = !screens.isEmpty();
            if ((flags & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0 && (flags & Intent.FLAG_ACTIVITY_NEW_TASK) != 0) {
                topResumed = closeAbove(null);
            } else {
                // The deque iterates from the top, so the first unfinished screen of the same
                // class, the one nearest the top, is the candidate.
                for (ActivityController<? extends Activity> screen : screens) {
                    if (open == null && screen.get().getClass() == type && !screen.get().isFinishing()) {
                        open = screen;
                    }
                }
            }
            // Example: Main, List and Detail are open, Detail on top, and a CLEAR_TOP intent names
            // Main. List and Detail are closed; Main gets onNewIntent if it is singleTop or not a
            // standard launch mode, otherwise Main too is finished and a new Main is pushed.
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
                // The screen goes through close when it is still resumed, and is destroyed
                // directly when it was already stopped.
                if (topResumed) {
                    close(open);
                } else {
                    open.destroy();
                }
                // The screen now uncovered was stopped earlier, so it is not paused again before
                // the new one opens.
                topResumed = false;
            }
            // The covered screen is paused and stopped before the new one is set up.
            if (topResumed) {
                screens.peek().pause().stop();
            }
            // setup() runs create, start, post-create, resume and visible, so the new screen is
            // resumed on top when it is pushed.
            screens.push(Robolectric.buildActivity(type, intent).setup());
        } catch (ClassNotFoundException | PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Closes the screens above the given one (all of them for null); true when the top one stays, resumed. */
    private boolean closeAbove(ActivityController<? extends Activity> keep) {
        // Only the first screen popped can be resumed. Each one below it was stopped when it was
        // covered, so it is just destroyed.
        boolean topResumed = true;
        while (!screens.isEmpty() && screens.peek() != keep) {
            ActivityController<? extends Activity> screen = screens.pop();
            if (topResumed) {
                close(screen);
            } else {
                screen.destroy();
            }
            topResumed = false;
        }
        // Example: when keep is already on top, nothing is closed and true is returned. When
        // screens above it were closed, keep is stopped and false is returned. For null, every
        // screen is closed and the empty stack returns false.
        return topResumed && !screens.isEmpty();
    }

    /**
     * Closes the resumed screen on top: as on a phone, the main thread's due work (what the pause
     * posted) runs before the screen is stopped and destroyed.
     */
    private static Activity close(ActivityController<? extends Activity> screen) {
        screen.pause();
        // Idling the main looper between pause and stop runs the work that onPause posted while
        // the screen still exists.
        shadowOf(Looper.getMainLooper()).idle();
        // The activity is returned so the caller can still read its result code and result intent
        // after it is destroyed.
        return screen.stop().destroy().get();
    }

    /** Runs the main thread's pending work, then opens started screens and closes finished ones. */
    boolean follow() {
        // The app's clock moves on a frame at a time, so layout passes and short delays run too.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
        // windows() reads the top activity's window, so the frame work is skipped while no screen
        // is open.
        if (!screens.isEmpty()) {
            // A phone draws a frame, and so moves on the scroll animations (a pager's page turn), each
            // tick; Robolectric draws none, so the frame's computeScroll is run here.
            for (View window : windows()) {
                computeScroll(window);
            }
        }
        boolean changed = false;
        Intent next;
        // Drains every intent started since the last pass, including any that a screen opened just
        // now started from its own setup.
        while ((next = nextStarted()) != null) {
            if (next.getComponent() != null) {
                open(next);
            } else {
                // Another app's screen (dialer, gallery, a web link): this device has no other apps.
                System.out.println("(outside the app: " + next.getAction() + " " + next.getData() + ")");
                // outside keeps the intent, and asker keeps the screen that started it (recorded
                // by nextStarted), so photo can answer that screen even if another one covers it
                // later.
                outside = next;
                asker = starter;
            }
            changed = true;
        }
        // Example: when the top screen has called finish, it is closed, its result goes to the
        // screen below, and that screen is restarted and resumed. The loop repeats while further
        // finished screens come to the top.
        while (!screens.isEmpty() && screens.peek().get().isFinishing()) {
            Activity finished = close(screens.pop());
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
        // changed tells settle that something moved, so it keeps waiting.
        return changed;
    }

    private static void computeScroll(View view) {
        // Hidden subtrees are skipped. Children are walked depth first, so nested scrolling views
        // advance as well.
        if (view.isShown()) {
            view.computeScroll();
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    computeScroll(((ViewGroup) view).getChildAt(i));
                }
            }
        }
    }

    private Intent nextStarted() {
        // Asks each open screen, top first, for an activity it started. The first one found is
        // recorded as the starter.
        for (ActivityController<? extends Activity> screen : screens) {
            Intent intent = shadowOf(screen.get()).getNextStartedActivity();
            if (intent != null) {
                starter = screen.get();
                return intent;
            }
        }
        // Intents started from the application context are credited to the top screen.
        starter = activity();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The last intent handed to another app (the phone's settings, dialer, gallery), if any. */
    public Intent outside() {
        return outside;
    }

    /**
     * The user allows what the app last asked the phone for: all-files access or installing apps on
     * the settings page, or the permissions of a permission request, whose answer goes back to the screen that asked.
     */
    public void allow() {
        // With no outside intent, the action matches none of the cases, and the last branch
        // reports that nothing was asked.
        String action = outside == null ? "" : outside.getAction();
        if (android.provider.Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION.equals(action)
                || android.provider.Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION.equals(action)) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        } else if (android.provider.Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES.equals(action)) {
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setCanRequestPackageInstalls(true);
        } else if (PackageManager.ACTION_REQUEST_PERMISSIONS.equals(action)) {
            // Every requested name is granted in the shadow application and reported back as
            // PERMISSION_GRANTED, one result for each name.
            String[] names = outside.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(names);
            int[] results = new int[names.length];
            java.util.Arrays.fill(results, PackageManager.PERMISSION_GRANTED);
            // The permission result goes to the current top screen, whereas photo answers asker.
            shadowOf(activity()).receiveResult(outside, Activity.RESULT_OK, new Intent()
                    .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names)
                    .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results));
        } else {
            System.out.println("nothing asked to allow");
            return;
        }
        System.out.println("allowed: " + action);
        // outside is cleared, so a second call prints that nothing was asked.
        outside = null;
        settle();
    }

    /**
     * The phone's camera, gallery and crop, as stand-ins, answer what the app last asked them for
     * (the user takes or picks a picture): the gallery hands back a small picture it holds, the
     * camera writes one where the app's EXTRA_OUTPUT says, the crop writes the picture it was given,
     * scaled to the app's outputX and outputY, to EXTRA_OUTPUT; the answer goes to the screen that asked.
     */
    public void photo() throws IOException {
        String action = outside == null ? "" : outside.getAction();
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        Intent answer = new Intent();
        if (Intent.ACTION_PICK.equals(action) || Intent.ACTION_GET_CONTENT.equals(action)) {
            // The gallery writes IMG_0001.jpg into the public Pictures folder on each call,
            // replacing the previous one, and answers with its file Uri.
            File picture = new File(Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_PICTURES), "IMG_0001.jpg");
            picture.getParentFile().mkdirs();
            try (OutputStream out = new FileOutputStream(picture)) {
                picture().compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            answer.setData(Uri.fromFile(picture));
        } else if (MediaStore.ACTION_IMAGE_CAPTURE.equals(action) || "com.android.camera.action.CROP".equals(action)) {
            Bitmap bitmap = picture();
            // A crop request carries its source picture as data; a camera request has none and
            // gets a fresh picture(). Example: a 120x120 source with outputX 300 and outputY 300
            // is scaled to 300x300, and missing extras keep the source's size.
            if (outside.getData() != null) {
                Bitmap source;
                try (InputStream in = resolver.openInputStream(outside.getData())) {
                    source = BitmapFactory.decodeStream(in);
                }
                bitmap = Bitmap.createScaledBitmap(source, outside.getIntExtra("outputX", source.getWidth()),
                        outside.getIntExtra("outputY", source.getHeight()), true);
            }
            // Camera and crop both write to the Uri in EXTRA_OUTPUT, so their answer intent
            // carries no data.
            try (OutputStream out = resolver.openOutputStream(outside.getParcelableExtra(MediaStore.EXTRA_OUTPUT))) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
        } else {
            System.out.println("no camera or gallery was asked for");
            return;
        }
        // When the asking screen has been destroyed, no result is delivered, but outside is still
        // cleared below.
        if (asker.isDestroyed()) {
            System.out.println("the screen that asked for it has closed");
        } else {
            shadowOf(asker).receiveResult(outside, Activity.RESULT_OK, answer);
            System.out.println("photo: " + action + (answer.getData() != null ? " " + answer.getData() : ""));
        }
        outside = null;
        settle();
    }

    /** A small picture, as a phone's camera takes or its gallery holds. */
    private static Bitmap picture() {
        // A 120x120 bitmap with a circle of radius 35 centred at (60, 70), which fits inside it.
        Bitmap bitmap = Bitmap.createBitmap(120, 120, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(0xff87ceeb);
        Paint paint = new Paint();
        paint.setColor(0xfff4a460);
        canvas.drawCircle(60, 70, 35, paint);
        return bitmap;
    }

    /**
     * The console's `wait`: as a person waits a moment, lets the work that the app has posted for the
     * next two seconds (a page's loading dialog closing, a delayed upload) run, a frame at a time,
     * and the network answers come, then settles.
     */
    public void waitAWhile() {
        settle();
        // The deadline is on the uptime clock, which Robolectric advances as the looper idles.
        // Each follow idles 20 ms, so the loop ends after about a hundred passes at most.
        long end = SystemClock.uptimeMillis() + 2000;
        Duration next;
        while (SystemClock.uptimeMillis() < end && (networkBusy()
                || !(next = shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime()).isZero() && next.toMillis() <= end)) {
            follow();
            try {
                // The real-time sleep lets OkHttp's threads deliver replies. It is longer while
                // calls are running or queued.
                Thread.sleep(networkBusy() ? 20 : 1);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
        settle();
    }

    private static boolean networkBusy() {
        // A call counts as busy while it is running or still queued in OkHttpHelper's dispatcher.
        return OkHttpHelper.getInstance().dispatcher().runningCallsCount() > 0
                || OkHttpHelper.getInstance().dispatcher().queuedCallsCount() > 0;
    }

    /** Waits until the network is quiet and the main thread has nothing left to do (at most 10 s). */
    public void settle() {
        // The limit is on the real clock, 10 s, not on the app's clock.
        long end = System.currentTimeMillis() + 10000;
        int quiet = 0;
        while (quiet < 10 && System.currentTimeMillis() < end) {
            boolean changed = follow();
            boolean busy = networkBusy() || !shadowOf(Looper.getMainLooper()).isIdle();
            // Ten quiet passes in a row are needed, each sleeping 40 ms, so at least about 400 ms
            // of real time pass. Any change or busy pass resets the count to 0.
            quiet = changed || busy ? 0 : quiet + 1;
            try {
                Thread.sleep(40);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    /** The windows now showing, topmost first: the dialogs and popup windows, each popup above what was there before it, then the screen. */
    private List<View> windows() {
        List<View> windows = new ArrayList<>();
        for (Dialog dialog : dialogs()) {
            // Dialogs come first, already topmost first from dialogs().
            windows.add(dialog.getWindow().getDecorView());
        }
        List<View> added = addedWindows();
        for (View popup : popups()) {
            int at = 0;
            // A popup is placed before the first window that was added earlier than it. Example: a
            // dialog added third and a popup added fifth put the popup ahead of the dialog.
            while (at < windows.size() && added.indexOf(windows.get(at)) > added.indexOf(popup)) {
                at++;
            }
            windows.add(at, popup);
        }
        // The screen's decor view is always last, so callers take windows.size() - 1 as the
        // screen.
        windows.add(activity().getWindow().getDecorView());
        return windows;
    }

    /** Finds a shown view by its id name or, failing that, by its text (the first of several). */
    public View find(String target) {
        return find(target, 1);
    }

    /** Finds the which-th (from 1) of the shown views with that id name or text, topmost window first. */
    public View find(String target, int which) {
        List<View> matches = findAll(target);
        // which counts from 1. Too few matches throws, with describe() listing what is shown.
        if (matches.size() < which) {
            throw new IllegalArgumentException(matches.size() + " views '" + target + "' on " + describe());
        }
        return matches.get(which - 1);
    }

    /** The matches, those in the window first (a pager's other pages and what lies below come last). */
    private List<View> findAll(String target) {
        List<View> matches = new ArrayList<>();
        for (View window : windows()) {
            findAll(window, target, matches);
        }
        // The sort is stable and false orders before true, so views that lie in the window keep
        // their tree order ahead of those outside it.
        matches.sort(java.util.Comparator.comparing(view -> !view.getGlobalVisibleRect(new Rect())));
        return matches;
    }

    private void findAll(View view, String target, List<View> matches) {
        // A view that is not shown is skipped with its whole subtree.
        if (!view.isShown()) {
            return;
        }
        // A text is matched by its words, without the blanks around them that a person does not see.
        if (target.equals(idName(view)) || view instanceof TextView && target.trim().equals(((TextView) view).getText().toString().trim())) {
            matches.add(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                findAll(group.getChildAt(i), target, matches);
            }
        }
    }

    /**
     * Taps a view by its id name or text, as "TARGET" or "TARGET N" (the N-th of several matches,
     * which are listed), or follows the link in a text whose words are TARGET. A view that takes no
     * taps itself passes the tap on, as to a finger: to a view under it that does (a button under
     * its label), else to its nearest parent that does; a disabled one takes none.
     */
    public void tap(String target) {
        // "TARGET N" is split only when the whole string matches nothing, so a text that ends in a
        // number is still found as it is written.
        Matcher numbered = Pattern.compile("(.+?)\\s+(\\d+)").matcher(target);
        if (findAll(target).isEmpty() && numbered.matches()) {
            tap(numbered.group(1), Integer.parseInt(numbered.group(2)));
        } else {
            tap(target, 1);
        }
    }

    public void tap(String target, int which) {
        List<View> matches = findAll(target);
        // Links are tried only when no view matches. A followed link settles here, because it
        // bypasses the click handling below.
        if (matches.isEmpty() && followLink(target)) {
            settle();
            return;
        }
        if (matches.size() > 1) {
            System.out.println(matches.size() + " views '" + target + "', tapping " + which + ":");
            for (int i = 0; i < matches.size(); i++) {
                View match = matches.get(i);
                System.out.println("  " + (i + 1) + " " + match.getClass().getSimpleName() + " \"" + summary(match) + "\""
                        + (match.getGlobalVisibleRect(new Rect()) ? "" : " (outside the window)"));
            }
        }
        View view = find(target, which);
        if (!reached(view, target, "tapped")) {
            return;
        }
        // Example: a TextView label without a listener, lying over a button, hands the tap to that
        // button through beneath. Otherwise the tap climbs parent by parent until a view with a
        // listener or the root is reached.
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = beneath(view);
        }
        if (!view.isEnabled()) {
            System.out.println("'" + target + "' is disabled: not tapped");
            return;
        }
        // performClick runs the listener on this thread, and settle then follows whatever it
        // started.
        view.performClick();
        settle();
    }

    /**
     * Where a tap on a view that takes none goes, as a finger's does: to the view drawn under its
     * middle before it that takes taps (a button under its label), else to its parent.
     */
    private static View beneath(View view) {
        ViewGroup parent = (ViewGroup) view.getParent();
        // The centre is in the parent's coordinates, the same ones the siblings' left, top, right
        // and bottom use.
        float x = view.getLeft() + view.getWidth() / 2f;
        float y = view.getTop() + view.getHeight() / 2f;
        // Earlier children are drawn beneath later ones, so walking back from the view finds the
        // nearest one under it first.
        for (int i = parent.indexOfChild(view) - 1; i >= 0; i--) {
            View under = parent.getChildAt(i);
            if (under.isShown() && under.hasOnClickListeners()
                    && x >= under.getLeft() && x < under.getRight() && y >= under.getTop() && y < under.getBottom()) {
                return under;
            }
        }
        return parent;
    }

    /**
     * Whether a finger reaches the view, as on a phone: it has a size and lies in the window (what
     * lies beyond a scrolling container is reached after scroll); else it says why.
     */
    private boolean reached(View view, String target, String done) {
        // A zero width or height cannot be touched on a phone, so nothing is done.
        if (view.getWidth() == 0 || view.getHeight() == 0) {
            System.out.println("'" + target + "' is " + view.getWidth() + "x" + view.getHeight() + " px, too small for a finger: not " + done);
            return false;
        }
        // getGlobalVisibleRect is false when no part of the view lies within the window.
        if (!view.getGlobalVisibleRect(new Rect())) {
            System.out.println("'" + target + "' is outside the window (scroll to it where it scrolls): not " + done);
            return false;
        }
        return true;
    }

    /**
     * Drags a finger over the which-th (from 1) shown view with that id name or text: down at its
     * middle, moving by dx, dy pixels a frame at a time, then up; the touch events go to the view,
     * their times advancing with the clock, as a finger's do (it signs a pad, turns a wheel).
     */
    public void drag(String target, int which, int dx, int dy) {
        View view = find(target, which);
        if (!reached(view, target, "dragged")) {
            return;
        }
        float x = view.getWidth() / 2f;
        float y = view.getHeight() / 2f;
        long downTime = SystemClock.uptimeMillis();
        // Twelve events in all: one down, ten moves and one up.
        int moves = 10;
        for (int i = 0; i <= moves + 1; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i <= moves ? MotionEvent.ACTION_MOVE : MotionEvent.ACTION_UP;
            // Example: with dx 100, the down is at the centre, the moves are 10, 20 ... 100 px
            // along, and the up stays at 100.
            float part = Math.min(i, moves) / (float) moves;
            // The coordinates are local to the view, because the events are dispatched straight to
            // it. All events share downTime, as one gesture does.
            MotionEvent event = MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action, x + dx * part, y + dy * part, 0);
            view.dispatchTouchEvent(event);
            event.recycle();
            // Idling 16 ms between events advances the clock a frame at a time, so the view sees a
            // speed.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
        settle();
    }

    /** Follows the first link (ClickableSpan) of a shown text whose linked words hold the target. */
    private boolean followLink(String target) {
        for (View window : windows()) {
            List<View> texts = new ArrayList<>();
            findAll(window, texts, TextView.class);
            for (View view : texts) {
                CharSequence text = ((TextView) view).getText();
                if (text instanceof Spanned) {
                    Spanned spanned = (Spanned) text;
                    for (ClickableSpan link : spanned.getSpans(0, spanned.length(), ClickableSpan.class)) {
                        // The target is matched as a part of the linked words, so a shorter target
                        // also follows the link.
                        if (spanned.subSequence(spanned.getSpanStart(link), spanned.getSpanEnd(link)).toString().contains(target)) {
                            link.onClick(view);
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    /** Collects the shown views of a type, in the order of the tree. */
    private static void findAll(View view, List<View> found, Class<? extends View> type) {
        if (!view.isShown()) {
            return;
        }
        // type.isInstance also matches subclasses, so View.class collects every shown view.
        if (type.isInstance(view)) {
            found.add(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                findAll(group.getChildAt(i), found, type);
            }
        }
    }

    /** Types into an edit field, or into the edit field that the view holds. */
    public void type(String target, String text) {
        View view = find(target);
        // A container such as a row is accepted, and the first EditText in its tree is used.
        if (!(view instanceof EditText)) {
            List<View> fields = new ArrayList<>();
            findAll(view, fields, EditText.class);
            if (fields.isEmpty()) {
                throw new IllegalArgumentException("'" + target + "' holds no edit field");
            }
            view = fields.get(0);
        }
        ((EditText) view).setText(text);
        settle();
    }

    /**
     * Scrolls a scrollable view (by id name, or the first one in the window) by two thirds of its
     * height, down or up, so that what lies beyond comes into the window; false when nothing scrolls.
     */
    public boolean scroll(String target, boolean up) {
        int direction = up ? -1 : 1;
        List<View> scrollables = new ArrayList<>();
        for (View window : windows()) {
            findAll(window, scrollables, View.class);
        }
        // With a target, only its own subtree and then its ancestors, nearest first, are
        // candidates, so the container holding the target is scrolled rather than another one.
        if (target != null) {
            View view = find(target);
            scrollables.clear();
            findAll(view, scrollables, View.class);
            for (View parent = view; parent.getParent() instanceof View; ) {
                parent = (View) parent.getParent();
                scrollables.add(parent);
            }
        }
        for (View view : scrollables) {
            // The view must be able to scroll in that direction and lie at least partly in the
            // window.
            if (view.canScrollVertically(direction) && view.getGlobalVisibleRect(new Rect())) {
                // Example: a view 900 px high scrolls 600 px, down for a positive value and up for
                // a negative one.
                int by = direction * view.getHeight() * 2 / 3;
                // ListView and GridView move their rows through scrollListBy.
                if (view instanceof AbsListView) {
                    ((AbsListView) view).scrollListBy(by);
                } else {
                    view.scrollBy(0, by);
                }
                settle();
                return true;
            }
        }
        System.out.println("nothing to scroll " + (up ? "up" : "down"));
        return false;
    }

    /**
     * Scrolls the container of a view, as a person does, until the view comes into the window: down,
     * and up where it lies above.
     */
    public void scrollTo(String target) {
        for (boolean up : new boolean[] {false, true}) {
            // At most 20 steps down, then at most 20 up, each stopping once the target lies in the
            // window or nothing scrolls. find throws if the target stops showing.
            for (int i = 0; i < 20 && !find(target).getGlobalVisibleRect(new Rect()) && scroll(target, up); i++) {
                // Scrolled on by two thirds of the container.
            }
        }
    }

    public void back() {
        // The window on top decides where the key goes.
        View top = windows().get(0);
        Dialog dialog = dialog();
        if (popups().contains(top)) {
            // The popup window on top takes the back key, as a phone hands it the key, and closes.
            top.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            top.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        } else if (dialog != null) {
            // A dialog takes the key before the screen beneath it.
            dialog.onBackPressed();
        } else {
            activity().onBackPressed();
        }
        settle();
    }

    /** Draws the screen into a PNG file: the dialog on top, or the screen with the popup windows over it at their places. */
    public void screenshot(String file) throws IOException {
        List<View> windows = windows();
        Dialog dialog = dialog();
        // The top dialog is drawn alone when it is the top window. Otherwise the screen's decor
        // view is the base.
        View view = dialog != null && windows.get(0) == dialog.getWindow().getDecorView() ? windows.get(0) : activity().getWindow().getDecorView();
        // A view not yet laid out has size 0, which createBitmap rejects, so each side is at least
        // 1 px.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        if (view == activity().getWindow().getDecorView()) {
            // The other windows are drawn from the bottom up, so the topmost ends up over the
            // rest, each one moved to its layout params' x and y.
            for (int i = windows.size() - 2; i >= 0; i--) {
                WindowManager.LayoutParams place = (WindowManager.LayoutParams) windows.get(i).getLayoutParams();
                canvas.save();
                canvas.translate(place.x, place.y);
                windows.get(i).draw(canvas);
                canvas.restore();
            }
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** The screen and the dialogs and popup windows now showing (topmost first), and their shown views with ids and texts. */
    public String describe() {
        StringBuilder out = new StringBuilder("screen: ").append(activity().getClass().getSimpleName());
        List<View> windows = windows();
        List<Dialog> dialogs = dialogs();
        // Every window but the last is a dialog or a popup. The last is the screen, described
        // after them.
        for (View window : windows.subList(0, windows.size() - 1)) {
            String name = "popup window";
            for (Dialog dialog : dialogs) {
                if (dialog.getWindow().getDecorView() == window) {
                    // A window is named as a dialog when it is that dialog's decor view, otherwise
                    // it stays a popup window.
                    name = "dialog: " + dialog.getClass().getSimpleName();
                }
            }
            out.append('\n').append(name);
            describe(window, 1, out);
        }
        if (windows.size() > 1) {
            out.append("\nbehind them:");
        }
        describe(activity().getWindow().getDecorView(), 1, out);
        return out.toString();
    }

    /** A view's text, or the texts that it holds. */
    private static String summary(View view) {
        List<View> texts = new ArrayList<>();
        findAll(view, texts, TextView.class);
        StringBuilder out = new StringBuilder();
        for (View text : texts) {
            // Newlines become spaces, so the summary stays on one line.
            out.append(out.length() == 0 ? "" : " ").append(((TextView) text).getText().toString().replace('\n', ' '));
        }
        return out.toString().trim();
    }

    private void describe(View view, int depth, StringBuilder out) {
        if (!view.isShown()) {
            return;
        }
        String id = idName(view);
        String text = view instanceof TextView ? ((TextView) view).getText().toString() : "";
        // Only views with an id name or a text are listed, but their children are still walked,
        // one level deeper.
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
        // Only ids in the app's own package space (top byte 0x7f) are named. Framework ids and
        // View.generateViewId ids give null.
        if (view.getId() == View.NO_ID || (view.getId() >>> 24) != 0x7f) {
            return null;
        }
        try {
            // getResourceEntryName throws for an id with no entry, and that is taken as no name.
            return view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            return null;
        }
    }
}
