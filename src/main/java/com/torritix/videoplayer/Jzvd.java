/*
 * Runs a state machine (normal, preparing, playing, pause, auto-complete, error) around an engine
 * built by reflection. startVideo makes this view the static current player, creates the engine
 * and a fresh SurfaceView, and the engine's callbacks then move the state on. Every change goes
 * through setState into the subclass's onStateChanged. Positions are saved per URL on pause and
 * reset, zeroed on completion, and restored by a seek in onPrepared. Full screen moves this view
 * into the activity's content view and remembers where to put it back.
 */
package com.torritix.videoplayer;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Core of the video player view: plays a JZDataSource with the engine class given to setUp, on a
 * SurfaceView, and moves into and out of full screen. One player plays at a time (the static
 * methods act on it). A recorded video (not live) keeps its position per URL between plays.
 * Subclasses draw the controls from the state changes.
 */
public abstract class Jzvd extends FrameLayout {

    public static final int SCREEN_NORMAL = 0;
    public static final int SCREEN_FULLSCREEN = 1;

    /**
     * Values passed to onStateChanged. Subclasses compare against them, so they only need to be
     * distinct.
     */
    protected static final int STATE_NORMAL = 0;
    protected static final int STATE_PREPARING = 1;
    protected static final int STATE_PLAYING = 2;
    protected static final int STATE_PAUSE = 3;
    protected static final int STATE_AUTO_COMPLETE = 4;
    protected static final int STATE_ERROR = 5;

    /** The player that currently plays (or last started), null when none. */
    private static Jzvd currentJzvd;
    /** Set when goOnPlayOnPause paused the current player, so goOnPlayOnResume restarts it. */
    private static boolean pausedByLifecycle;

    protected int state = STATE_NORMAL;
    protected int screen = SCREEN_NORMAL;
    /**
     * When true, positions are never saved or restored.
     */
    protected boolean isLive;
    private JZDataSource dataSource;
    /**
     * Engine class, instantiated anew by every startVideo. mediaInterface holds the running
     * instance and is null whenever no engine exists, after release, error or reset.
     */
    private Class<? extends JZMediaInterface> mediaInterfaceClass;
    private JZMediaInterface mediaInterface;
    /**
     * Context for the progress store. When it is null, the view's own context is used.
     */
    private Context progressContext;
    /**
     * Added in the constructor as the first child, so the SurfaceView sits below every control a
     * subclass adds later.
     */
    private final FrameLayout surfaceContainer;
    private SurfaceView surfaceView;

    /**
     * Parent, child index and layout params from before gotoFullscreen. A non-null normalParent
     * means there is a place to return to.
     */
    private ViewGroup normalParent;
    private int normalIndex;
    private ViewGroup.LayoutParams normalParams;

    public Jzvd(Context context) {
        this(context, null);
    }

    public Jzvd(Context context, AttributeSet attrs) {
        super(context, attrs);
        surfaceContainer = new FrameLayout(context);
        addView(surfaceContainer, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    // ------------------------------------------------------------------ static control

    /**
     * Leaves full screen if the current player is in it; true when it did (the back press is used).
     */
    public static boolean backPress() {
        if (currentJzvd != null && currentJzvd.screen == SCREEN_FULLSCREEN) {
            currentJzvd.gotoNormalScreen();
            return true;
        }
        return false;
    }

    /**
     * Pauses the current player when the screen goes to the background.
     */
    public static void goOnPlayOnPause() {
        // While preparing there is nothing to pause yet. The flag alone makes onPrepared stop in
        // STATE_PAUSE instead of starting playback.
        if (currentJzvd != null && currentJzvd.state == STATE_PLAYING) {
            currentJzvd.pauseVideo();
            pausedByLifecycle = true;
        } else if (currentJzvd != null && currentJzvd.state == STATE_PREPARING) {
            pausedByLifecycle = true;
        }
    }

    /**
     * Restarts the player paused by goOnPlayOnPause.
     */
    public static void goOnPlayOnResume() {
        // Restarts only when goOnPlayOnPause caused the pause, so a pause made by the user stays.
        // The flag is cleared in every case so a stale value cannot hold back a later onPrepared.
        if (pausedByLifecycle && currentJzvd != null && currentJzvd.state == STATE_PAUSE) {
            currentJzvd.resumeVideo();
        }
        pausedByLifecycle = false;
    }

    /**
     * Stops and releases the current player.
     */
    public static void releaseAllVideos() {
        if (currentJzvd != null) {
            // reset saves the position when playing or paused, frees the engine and surface,
            // leaves full screen and returns to STATE_NORMAL.
            currentJzvd.reset();
            currentJzvd = null;
        }
        pausedByLifecycle = false;
    }

    // ------------------------------------------------------------------ playing

    /**
     * Sets what to play: the source, the screen (SCREEN_NORMAL or SCREEN_FULLSCREEN), the engine
     * class (a JZMediaInterface with a (Jzvd) constructor), whether it is a live stream, and the
     * context keeping the saved positions.
     */
    public void setUp(JZDataSource dataSource, int screen, Class<? extends JZMediaInterface> mediaInterfaceClass,
                      boolean isLive, Context context) {
        // Re-setting the view that is playing stops it first, so the old engine never reports into
        // the new source.
        if (this == currentJzvd) {
            releaseAllVideos();
        }
        this.dataSource = dataSource;
        this.mediaInterfaceClass = mediaInterfaceClass;
        this.isLive = isLive;
        this.progressContext = context;
        // Notifies the subclass so it shows the idle controls for the new source.
        setState(STATE_NORMAL);
        // Only enters full screen. Passing SCREEN_NORMAL while in full screen leaves the view in
        // full screen.
        if (screen == SCREEN_FULLSCREEN && this.screen != SCREEN_FULLSCREEN) {
            gotoFullscreen();
        }
    }

    public JZDataSource getDataSource() {
        return dataSource;
    }

    /**
     * Creates the engine and starts loading; playback starts once it is prepared.
     */
    public void startVideo() {
        // Without a source or an engine class the call is ignored and the state does not change.
        if (dataSource == null || mediaInterfaceClass == null) {
            return;
        }
        // Only one player plays at a time. Another current player is reset, with its position
        // saved, before this one takes over.
        if (currentJzvd != null && currentJzvd != this) {
            releaseAllVideos();
        }
        currentJzvd = this;
        // Frees this view's own earlier engine, as when start is pressed again after completion.
        releaseMedia();
        try {
            // Requires a public constructor that takes exactly a Jzvd. Any reflection failure
            // becomes an IllegalArgumentException that names the class.
            mediaInterface = mediaInterfaceClass.getConstructor(Jzvd.class).newInstance(this);
        } catch (Exception e) {
            throw new IllegalArgumentException("engine " + mediaInterfaceClass + " needs a public (Jzvd) constructor", e);
        }
        // The engine is assigned before the SurfaceView exists, so surfaceCreated, which fires
        // later, finds it and hands over the surface.
        addSurface();
        // The state is set before prepare because prepare may call onError synchronously, and that
        // ERROR must be the final state rather than be overwritten by PREPARING.
        setState(STATE_PREPARING);
        mediaInterface.prepare();
    }

    private void addSurface() {
        surfaceContainer.removeAllViews();
        surfaceView = new SurfaceView(getContext());
        surfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                // The check covers callbacks that arrive after an error or reset cleared the
                // engine.
                if (mediaInterface != null) {
                    mediaInterface.setSurface(holder.getSurface());
                }
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                if (mediaInterface != null) {
                    mediaInterface.setSurface(null);
                }
            }
        });
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        surfaceContainer.addView(surfaceView, params);
    }

    protected void pauseVideo() {
        // Only a playing video pauses. The position is saved at that moment, so a later play of
        // the same URL resumes there.
        if (mediaInterface != null && state == STATE_PLAYING) {
            mediaInterface.pause();
            saveProgress();
            setState(STATE_PAUSE);
        }
    }

    protected void resumeVideo() {
        if (mediaInterface != null && state == STATE_PAUSE) {
            mediaInterface.start();
            setState(STATE_PLAYING);
        }
    }

    protected void seekTo(long position) {
        // Ignored while idle, preparing, completed or failed. The position is in milliseconds.
        if (mediaInterface != null && (state == STATE_PLAYING || state == STATE_PAUSE)) {
            mediaInterface.seekTo(position);
        }
    }

    protected long getCurrentPosition() {
        return mediaInterface == null ? 0 : mediaInterface.getCurrentPosition();
    }

    protected long getDuration() {
        return mediaInterface == null ? 0 : mediaInterface.getDuration();
    }

    /** Called by the engine. */
    public void onPrepared() {
        // A late callback after the engine was released is dropped.
        if (mediaInterface == null) {
            return;
        }
        if (!isLive) {
            // Seeks before start. A saved value of 0 means no position was kept: the URL was never
            // paused or was played to the end.
            long saved = JZUtils.getSavedProgress(progressContext(), dataSource.getUrl());
            if (saved > 0) {
                mediaInterface.seekTo(saved);
            }
        }
        // goOnPlayOnPause came during preparing, so the prepared video is held paused, and
        // goOnPlayOnResume starts it later.
        if (pausedByLifecycle && this == currentJzvd) {
            setState(STATE_PAUSE);
            return;
        }
        mediaInterface.start();
        setState(STATE_PLAYING);
    }

    /** Called by the engine. */
    public void onCompletion() {
        if (!isLive) {
            // Storing 0 makes the next play of this URL start from the beginning instead of
            // seeking to the end.
            JZUtils.saveProgress(progressContext(), dataSource.getUrl(), 0);
        }
        setState(STATE_AUTO_COMPLETE);
        if (screen == SCREEN_FULLSCREEN) {
            gotoNormalScreen();
        }
    }

    /** Called by the engine. */
    public void onError(int what, int extra) {
        // Frees the engine but keeps the SurfaceView. A new startVideo from STATE_ERROR creates a
        // fresh engine.
        releaseMedia();
        setState(STATE_ERROR);
    }

    private void reset() {
        // A position exists only while playing or paused, so other states leave the stored value
        // as it was.
        if (state == STATE_PLAYING || state == STATE_PAUSE) {
            saveProgress();
        }
        releaseMedia();
        surfaceContainer.removeAllViews();
        surfaceView = null;
        if (screen == SCREEN_FULLSCREEN) {
            gotoNormalScreen();
        }
        setState(STATE_NORMAL);
    }

    private void releaseMedia() {
        if (mediaInterface != null) {
            // The field is cleared before release so any engine callback fired during release
            // finds no engine, and onPrepared returns early.
            JZMediaInterface media = mediaInterface;
            mediaInterface = null;
            media.release();
        }
    }

    private void saveProgress() {
        // Live streams have no position worth keeping.
        if (!isLive && mediaInterface != null && dataSource != null) {
            JZUtils.saveProgress(progressContext(), dataSource.getUrl(), mediaInterface.getCurrentPosition());
        }
    }

    private Context progressContext() {
        return progressContext != null ? progressContext : getContext();
    }

    /**
     * Single path for state changes, so the subclass always redraws after the field is updated.
     */
    private void setState(int newState) {
        state = newState;
        onStateChanged(newState);
    }

    /** Draws the controls for the new state. */
    protected abstract void onStateChanged(int state);

    // ------------------------------------------------------------------ full screen

    /**
     * Moves the player over the whole activity content in landscape.
     */
    protected void gotoFullscreen() {
        Activity activity = JZUtils.scanForActivity(getContext());
        // Needs a hosting Activity and a ViewGroup parent to leave. Otherwise nothing changes and
        // screen stays SCREEN_NORMAL.
        if (activity == null || !(getParent() instanceof ViewGroup)) {
            return;
        }
        ViewGroup content = activity.findViewById(android.R.id.content);
        // Records the slot so that gotoNormalScreen can reinsert the view at the same index with
        // the same layout params.
        normalParent = (ViewGroup) getParent();
        normalIndex = normalParent.indexOfChild(this);
        normalParams = getLayoutParams();
        // A view has only one parent, so it must leave the old one before joining the content
        // view.
        normalParent.removeView(this);
        content.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        screen = SCREEN_FULLSCREEN;
        // The state is unchanged, but the subclass redraws for the new screen mode, such as the
        // full screen button's label.
        onStateChanged(state);
    }

    /**
     * Puts the player back where it was, in portrait.
     */
    protected void gotoNormalScreen() {
        Activity activity = JZUtils.scanForActivity(getContext());
        // Reparents only when gotoFullscreen moved the view. Clearing normalParent makes a second
        // call skip this block.
        if (normalParent != null) {
            if (getParent() instanceof ViewGroup) {
                ((ViewGroup) getParent()).removeView(this);
            }
            normalParent.addView(this, normalIndex, normalParams);
            normalParent = null;
        }
        if (activity != null) {
            // Portrait is always requested here, whatever orientation was requested before
            // entering full screen.
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        screen = SCREEN_NORMAL;
        onStateChanged(state);
    }
}
