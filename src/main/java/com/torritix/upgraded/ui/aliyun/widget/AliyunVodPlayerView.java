/*
 * Wraps one lazily created AliPlayer in a stack of views built in code. It keeps its own copy of
 * the playback state in state, and the controls check that copy instead of asking the player.
 * Every source goes through newSource, which stops any active playback, arms autoStart and moves
 * to initialized; the prepared callback then starts playback. start drives the half-second
 * progress loop and the five-second auto-hide of the bars. onDestroy releases the player and
 * clears pending runnables; the next source makes ensurePlayer build a new player.
 */
package com.torritix.upgraded.ui.aliyun.widget;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.aliyun.player.AliPlayer;
import com.aliyun.player.AliPlayerFactory;
import com.aliyun.player.IPlayer;
import com.aliyun.player.bean.ErrorCode;
import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.nativeclass.PlayerConfig;
import com.aliyun.player.source.UrlSource;
import com.aliyun.player.source.VidAuth;
import com.torritix.upgraded.R;
import com.torritix.upgraded.event.PlayReTryEvent;
import com.torritix.upgraded.utils.ImageLoadUtils;

import java.util.Locale;

import de.greenrobot.event.EventBus;

/**
 * The app's video player: an Aliyun player drawing on a SurfaceView, with a cover picture, a title
 * bar (back, title), a control bar (play/pause, position, seek bar, duration, full screen), tips
 * (loading, error with retry, replay), a scrolling bullet line and the mic-link icon.
 * <p>
 * A source set with setAuthInfo/setLocalSource is prepared and started at once. Every change of
 * the playback state is reported to the LearnVideoStateListener with the player's state numbers
 * (0 idle, 1 initialized, 2 prepared, 3 started, 4 paused, 5 stopped, 6 completion, 7 error);
 * errors and completion also go to the listeners set by the screen. An expired play auth asks the
 * screen for a new one (RequestListener); the retry tip posts PlayReTryEvent.
 */
public class AliyunVodPlayerView extends RelativeLayout {

    /** Asks the screen to fetch the play details again (the play auth has expired). */
    public interface RequestListener {
        void onRequest();
    }

    /** Receives each new playback state. */
    public interface LearnVideoStateListener {
        void learnVideoState(int state);
    }

    /** Lets a second player follow what is done on this one. */
    public interface FollowBigVideoListener {
        void speedSelect(float rate);

        void onFollowPause();

        void onFollowResume();

        void seekToPosition(int seekTo);
    }

    /** The title bar's back button was tapped. */
    public interface TopBackListener {
        void topBackListener();
    }

    /** The replay tip shown after completion was tapped. */
    public interface ReplayViewListener {
        void replay();
    }

    /** The cover was tapped while it was shown (e.g. the break picture of a live). */
    public interface OnLivePauseListener {
        void onLivePause();
    }

    private static final String TAG = "AliyunVodPlayerView";
    private static final int STATE_IDLE = 0;
    private static final int STATE_INITIALIZED = 1;
    private static final int STATE_PREPARED = 2;
    private static final int STATE_STARTED = 3;
    private static final int STATE_PAUSED = 4;
    private static final int STATE_STOPPED = 5;
    private static final int STATE_COMPLETION = 6;
    private static final int STATE_ERROR = 7;
    private static final long BARS_HIDE_DELAY = 5000;
    /**
     * Every bullet takes this long to cross, whatever its length, so longer text moves faster.
     */
    private static final long BULLET_DURATION = 8000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private AliPlayer player;
    private SurfaceHolder surfaceHolder;
    /**
     * This changes only through setState, which notifies the state listener. onDestroy is the
     * exception: it sets idle directly and reports nothing.
     */
    private int state = STATE_IDLE;
    /**
     * This decides whether the prepared callback starts playback. newSource sets it, and pause
     * clears it while the source is still preparing.
     */
    private boolean autoStart;
    /**
     * Only the play button's pause sets this. onResume does not restart a video paused that way,
     * and start and newSource clear the flag.
     */
    private boolean pausedByUser;
    private boolean nativeLog;
    /**
     * This value is only stored and logged; nothing passes it to the player.
     */
    private float speed = 1.0f;
    private AliyunScreenMode screenMode = AliyunScreenMode.Small;
    private boolean controlBarCanShow = true;
    private boolean titleBarCanShow = true;
    private boolean gestureEnabled = true;
    private int coverResId;
    /**
     * While a finger drags the seek bar, updateProgress does nothing, so the thumb is not pulled
     * back to the playing position.
     */
    private boolean trackingSeek;

    private ImageView coverView;
    private TextView bulletView;
    private ObjectAnimator bulletAnimator;
    private LinearLayout titleBar;
    private TextView titleView;
    private LinearLayout controlBar;
    private ImageView playView;
    private TextView positionView;
    private SeekBar seekBar;
    private TextView durationView;
    private TextView screenModeView;
    private LinearLayout loadingTip;
    private LinearLayout errorTip;
    private TextView errorText;
    private TextView replayTip;
    private ImageView wheatIcon;

    private RequestListener requestListener;
    private LearnVideoStateListener learnVideoStateListener;
    private FollowBigVideoListener followBigVideoListener;
    private TopBackListener topBackListener;
    private ReplayViewListener replayViewListener;
    private OnLivePauseListener onLivePauseListener;
    /**
     * The screen's error and completion listeners are called after this view has updated its own
     * tips and state.
     */
    private IPlayer.OnErrorListener onErrorListener;
    private IPlayer.OnCompletionListener onCompletionListener;

    /**
     * The loop posts itself again every 500 ms only while the state is started. After a pause,
     * completion or error, it runs one last time and stops.
     */
    private final Runnable progressUpdater = new Runnable() {
        @Override
        public void run() {
            updateProgress();
            if (state == STATE_STARTED) {
                handler.postDelayed(this, 500);
            }
        }
    };

    /**
     * This hides the bars at once. It runs from the timer posted by showBars, from a tap, and from
     * removeGestureView.
     */
    private final Runnable hideBars = new Runnable() {
        @Override
        public void run() {
            titleBar.setVisibility(GONE);
            controlBar.setVisibility(GONE);
        }
    };

    public AliyunVodPlayerView(Context context) {
        this(context, null);
    }

    public AliyunVodPlayerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AliyunVodPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundColor(Color.BLACK);
        initViews();
    }

    // ------------------------------------------------------------------ views

    private void initViews() {
        Context context = getContext();
        int padding = dp(8);

        // The holder is kept because the surface and the player can be created in either order.
        // Whichever comes second connects them.
        SurfaceView surfaceView = new SurfaceView(context);
        surfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                surfaceHolder = holder;
                if (player != null) {
                    player.setDisplay(holder);
                }
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                // On destroy, the player is detached from a surface that can no longer be drawn
                // on.
                surfaceHolder = null;
                if (player != null) {
                    player.setDisplay(null);
                }
            }
        });
        // The order of addView sets the drawing order. The surface is at the bottom, then the
        // cover, the bullet, the bars and the tips, with the mic icon on top.
        addView(surfaceView, fill());

        coverView = new ImageView(context);
        coverView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        coverView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onLivePauseListener != null) {
                    onLivePauseListener.onLivePause();
                }
            }
        });
        addView(coverView, fill());

        bulletView = new TextView(context);
        bulletView.setTextColor(0x99FFFFFF);
        bulletView.setTextSize(13);
        bulletView.setSingleLine(true);
        bulletView.setVisibility(GONE);
        LayoutParams bulletParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        bulletParams.topMargin = dp(48);
        addView(bulletView, bulletParams);

        // Title bar: back and title.
        titleBar = new LinearLayout(context);
        titleBar.setOrientation(LinearLayout.HORIZONTAL);
        titleBar.setGravity(Gravity.CENTER_VERTICAL);
        titleBar.setBackgroundColor(0x66000000);
        titleBar.setPadding(padding, padding, padding, padding);
        TextView backView = whiteText("〈");
        backView.setTextSize(18);
        backView.setPadding(padding, 0, padding * 2, 0);
        backView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (topBackListener != null) {
                    topBackListener.topBackListener();
                }
            }
        });
        titleBar.addView(backView);
        titleView = whiteText("");
        titleView.setSingleLine(true);
        // Width 0 with weight 1 gives the title all the room left after the back button.
        titleBar.addView(titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        titleBar.setVisibility(GONE);
        LayoutParams titleParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        titleParams.addRule(ALIGN_PARENT_TOP);
        addView(titleBar, titleParams);

        // Control bar: play/pause, position, seek bar, duration, full screen.
        controlBar = new LinearLayout(context);
        controlBar.setOrientation(LinearLayout.HORIZONTAL);
        controlBar.setGravity(Gravity.CENTER_VERTICAL);
        controlBar.setBackgroundColor(0x66000000);
        controlBar.setPadding(padding, 0, padding, 0);
        playView = new ImageView(context);
        playView.setImageResource(android.R.drawable.ic_media_play);
        playView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Started means pause and remember it was the user. Completed means replay.
                // Anything else goes to start, which plays from prepared or paused, arms autoStart
                // while initialized, and otherwise does nothing.
                if (state == STATE_STARTED) {
                    pause();
                    pausedByUser = true;
                } else if (state == STATE_COMPLETION) {
                    replay();
                } else {
                    start();
                }
                // Every tap restarts the five-second hide timer.
                showBars();
            }
        });
        controlBar.addView(playView, new LinearLayout.LayoutParams(dp(40), dp(40)));
        positionView = whiteText(formatTime(0));
        controlBar.addView(positionView);
        seekBar = new SeekBar(context);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                // Only drags update the text here; updateProgress writes the text itself when it
                // moves the bar.
                if (fromUser) {
                    positionView.setText(formatTime(progress));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
                trackingSeek = true;
                // The bars stay up while dragging; onStopTrackingTouch posts the hide timer again.
                handler.removeCallbacks(hideBars);
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
                trackingSeek = false;
                // The player seeks once, on release, and not on every movement.
                seekTo(bar.getProgress());
                showBars();
            }
        });
        controlBar.addView(seekBar, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        durationView = whiteText(formatTime(0));
        controlBar.addView(durationView);
        screenModeView = whiteText("全屏");
        screenModeView.setPadding(padding * 2, padding, 0, padding);
        screenModeView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button toggles between the two modes and always uses normal landscape, never
                // reverse.
                changeScreenMode(screenMode == AliyunScreenMode.Full ? AliyunScreenMode.Small : AliyunScreenMode.Full, false);
            }
        });
        controlBar.addView(screenModeView);
        controlBar.setVisibility(GONE);
        LayoutParams controlParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        controlParams.addRule(ALIGN_PARENT_BOTTOM);
        addView(controlBar, controlParams);

        // Tips.
        loadingTip = new LinearLayout(context);
        loadingTip.setOrientation(LinearLayout.VERTICAL);
        loadingTip.setGravity(Gravity.CENTER_HORIZONTAL);
        loadingTip.addView(new ProgressBar(context));
        loadingTip.addView(whiteText("加载中..."));
        loadingTip.setVisibility(GONE);
        addView(loadingTip, centered());

        errorTip = new LinearLayout(context);
        errorTip.setOrientation(LinearLayout.VERTICAL);
        errorTip.setGravity(Gravity.CENTER_HORIZONTAL);
        errorTip.setBackgroundColor(0x99000000);
        errorTip.setPadding(padding * 2, padding * 2, padding * 2, padding * 2);
        errorText = whiteText("");
        errorTip.addView(errorText);
        TextView retryView = whiteText("重试");
        retryView.setTextColor(0xFF4395F8);
        retryView.setPadding(padding * 2, padding * 2, padding * 2, 0);
        retryView.setOnClickListener(new OnClickListener() {
            // The view does not prepare the source again itself; playing again depends on whoever
            // handles PlayReTryEvent.
            @Override
            public void onClick(View v) {
                errorTip.setVisibility(GONE);
                EventBus.getDefault().post(new PlayReTryEvent("1"));
            }
        });
        errorTip.addView(retryView);
        errorTip.setVisibility(GONE);
        addView(errorTip, centered());

        replayTip = whiteText("重播");
        replayTip.setBackgroundColor(0x99000000);
        replayTip.setPadding(padding * 3, padding * 2, padding * 3, padding * 2);
        replayTip.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                replay();
            }
        });
        replayTip.setVisibility(GONE);
        addView(replayTip, centered());

        wheatIcon = new ImageView(context);
        wheatIcon.setImageResource(R.mipmap.un_publish_voice);
        wheatIcon.setVisibility(GONE);
        LayoutParams wheatParams = new LayoutParams(dp(36), dp(36));
        wheatParams.addRule(ALIGN_PARENT_RIGHT);
        wheatParams.addRule(CENTER_VERTICAL);
        wheatParams.rightMargin = padding;
        addView(wheatIcon, wheatParams);

        // A tap on the picture shows or hides the bars.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!gestureEnabled) {
                    return;
                }
                // The bars count as shown if either one is visible. Hiding with run() leaves any
                // posted hideBars pending, and when that runs it only hides them again.
                if (titleBar.getVisibility() == VISIBLE || controlBar.getVisibility() == VISIBLE) {
                    hideBars.run();
                } else {
                    showBars();
                }
            }
        });
    }

    private TextView whiteText(String text) {
        TextView textView = new TextView(getContext());
        textView.setText(text);
        textView.setTextColor(Color.WHITE);
        textView.setTextSize(14);
        return textView;
    }

    private LayoutParams fill() {
        return new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    private LayoutParams centered() {
        LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.addRule(CENTER_IN_PARENT);
        return params;
    }

    /**
     * The result is truncated. For example, 8 dp at density 2.75 gives 22 pixels.
     */
    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density);
    }

    /**
     * A pending hide is removed before a new one is posted, so the five seconds count from the
     * latest call. A bar that is not allowed to show stays hidden.
     */
    private void showBars() {
        handler.removeCallbacks(hideBars);
        titleBar.setVisibility(titleBarCanShow ? VISIBLE : GONE);
        controlBar.setVisibility(controlBarCanShow ? VISIBLE : GONE);
        handler.postDelayed(hideBars, BARS_HIDE_DELAY);
    }

    /**
     * Whether the control bar may be shown; false hides it at once.
     */
    public void setControlBarCanShow(boolean canShow) {
        controlBarCanShow = canShow;
        if (!canShow) {
            controlBar.setVisibility(GONE);
        }
    }

    /**
     * Whether the title bar may be shown; false hides it at once.
     */
    public void setTitleBarCanShow(boolean canShow) {
        titleBarCanShow = canShow;
        if (!canShow) {
            titleBar.setVisibility(GONE);
        }
    }

    /**
     * Taps no longer show the bars (used for the small follower picture).
     */
    public void removeGestureView() {
        gestureEnabled = false;
        // The bars are hidden now, and with taps off nothing can show them again.
        hideBars.run();
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    // ------------------------------------------------------------------ cover and tips

    /**
     * Shows this picture as the cover; it is also the fallback of cover URLs.
     */
    public void setCoverResource(int resId) {
        coverResId = resId;
        coverView.setImageResource(resId);
        coverView.setVisibility(VISIBLE);
    }

    /**
     * Sets the cover picture; the cover is shown unless a video is playing.
     */
    public void setCoverImageUrl(String url) {
        // loadCover ignores a null or empty URL, but the cover is still shown here with whatever
        // image it already had.
        loadCover(url);
        if (state != STATE_STARTED) {
            coverView.setVisibility(VISIBLE);
        }
    }

    /**
     * Sets the cover picture and shows the cover whatever the state.
     */
    public void setVisibleCoverImageUrl(String url) {
        loadCover(url);
        coverView.setVisibility(VISIBLE);
    }

    private void loadCover(String url) {
        if (url == null || url.isEmpty()) {
            return;
        }
        // A resource set with setCoverResource, whose id is never 0, is used both while loading
        // and if loading fails.
        if (coverResId != 0) {
            ImageLoadUtils.loadUrlCenterCrop(getContext(), coverView, url, coverResId, coverResId);
        } else {
            ImageLoadUtils.loadUrlCenterCrop(getContext(), coverView, url);
        }
    }

    public void setCoverViewGone() {
        coverView.setVisibility(GONE);
    }

    public void setCoverViewVisible() {
        coverView.setVisibility(VISIBLE);
    }

    /**
     * Shows the loading tip (hiding the error and replay tips) until the source starts or fails.
     */
    public void showNetLoadingTipView() {
        errorTip.setVisibility(GONE);
        replayTip.setVisibility(GONE);
        loadingTip.setVisibility(VISIBLE);
    }

    /**
     * Hides the loading, error and replay tips.
     */
    public void setTipViewGone() {
        loadingTip.setVisibility(GONE);
        errorTip.setVisibility(GONE);
        replayTip.setVisibility(GONE);
    }

    // ------------------------------------------------------------------ bullet and mic icon

    /**
     * With isShow the text scrolls once across the picture (right to left); without it the line
     * is cleared.
     */
    public void addBullet(String text, boolean isShow) {
        // Both branches cancel the bullet in flight first, so only one bullet ever scrolls.
        if (!isShow) {
            clearAnimate();
            return;
        }
        clearAnimate();
        bulletView.setText(text);
        bulletView.setVisibility(VISIBLE);
        // The bullet was hidden a moment ago and may not have been laid out, so its width is
        // measured here to find where the animation ends.
        bulletView.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
        // For example, with a view 1080 pixels wide and text 300 pixels wide, translationX runs
        // from 1080 to -300. Before this view is laid out, getWidth is 0 and the text starts at
        // the left edge.
        float from = getWidth();
        float to = -bulletView.getMeasuredWidth();
        bulletAnimator = ObjectAnimator.ofFloat(bulletView, "translationX", from, to);
        bulletAnimator.setDuration(BULLET_DURATION);
        bulletAnimator.setInterpolator(new LinearInterpolator());
        bulletAnimator.start();
    }

    /**
     * Stops and hides the bullet line.
     */
    public void clearAnimate() {
        if (bulletAnimator != null) {
            bulletAnimator.cancel();
            bulletAnimator = null;
        }
        bulletView.setVisibility(GONE);
    }

    public void setWheatIconVisible(boolean visible) {
        wheatIcon.setVisibility(visible ? VISIBLE : GONE);
    }

    /**
     * Shows on the mic icon whether local audio is being published.
     */
    public void setPublishWheat(boolean publishing) {
        wheatIcon.setImageResource(publishing ? R.mipmap.publish_voice : R.mipmap.un_publish_voice);
    }

    // ------------------------------------------------------------------ screen mode

    public AliyunScreenMode getScreenMode() {
        return screenMode;
    }

    /**
     * Full turns the screen to landscape (reverse landscape with isReverse), Small back to
     * portrait. The screen resizes this view when its configuration changes.
     */
    public void changeScreenMode(AliyunScreenMode mode, boolean isReverse) {
        // The mode and the label change even when no activity is found and the orientation stays
        // the same.
        screenMode = mode;
        screenModeView.setText(mode == AliyunScreenMode.Full ? "退出全屏" : "全屏");
        Activity activity = findActivity();
        if (activity == null) {
            return;
        }
        if (mode == AliyunScreenMode.Full) {
            activity.setRequestedOrientation(isReverse
                    ? ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE
                    : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    /**
     * Back in full screen returns to the small mode and gives false (handled here); any other key
     * gives true, for the screen to handle.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && screenMode == AliyunScreenMode.Full) {
            changeScreenMode(AliyunScreenMode.Small, false);
            return false;
        }
        return true;
    }

    private Activity findActivity() {
        Context context = getContext();
        // Context wrappers are unwrapped until an Activity appears. null is returned if the chain
        // ends without one.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    // ------------------------------------------------------------------ player

    private AliPlayer ensurePlayer() {
        // The listeners are attached only once, when the player is created. A surface that already
        // exists is attached at once.
        if (player == null) {
            player = AliPlayerFactory.createAliPlayer(getContext());
            player.setOnPreparedListener(new IPlayer.OnPreparedListener() {
                @Override
                public void onPrepared() {
                    log("prepared");
                    loadingTip.setVisibility(GONE);
                    setState(STATE_PREPARED);
                    // The state is prepared before start is called, so start's check passes.
                    if (autoStart) {
                        start();
                    }
                }
            });
            player.setOnErrorListener(new IPlayer.OnErrorListener() {
                @Override
                public void onError(ErrorInfo errorInfo) {
                    handleError(errorInfo);
                }
            });
            player.setOnCompletionListener(new IPlayer.OnCompletionListener() {
                @Override
                public void onCompletion() {
                    log("completion");
                    // Setting the state first ends the progress loop. updateProgress then shows
                    // the final position.
                    setState(STATE_COMPLETION);
                    updateProgress();
                    replayTip.setVisibility(VISIBLE);
                    if (onCompletionListener != null) {
                        onCompletionListener.onCompletion();
                    }
                }
            });
            if (surfaceHolder != null) {
                player.setDisplay(surfaceHolder);
            }
        }
        return player;
    }

    private void handleError(ErrorInfo errorInfo) {
        log("error " + errorInfo.getCode() + " " + errorInfo.getMsg());
        setState(STATE_ERROR);
        loadingTip.setVisibility(GONE);
        ErrorCode code = errorInfo.getCode();
        // Only these two codes count as an expired play auth.
        boolean authExpired = code == ErrorCode.ERROR_SERVER_POP_TOKEN_EXPIRED
                || code == ErrorCode.ERROR_SERVER_VOD_INVALIDAUTHINFO_EXPIRETIME;
        // When the auth has expired and a RequestListener is set, no error tip is shown and the
        // screen's error listener is not called. Without a RequestListener, the error is handled
        // like any other.
        if (authExpired && requestListener != null) {
            // A new play auth is needed: the screen fetches the details again.
            requestListener.onRequest();
            return;
        }
        errorText.setText(errorInfo.getMsg());
        errorTip.setVisibility(VISIBLE);
        if (onErrorListener != null) {
            onErrorListener.onError(errorInfo);
        }
    }

    public PlayerConfig getPlayerConfig() {
        // The player is created if needed, so the config can be read or set before any source.
        return ensurePlayer().getConfig();
    }

    public void setPlayerConfig(PlayerConfig config) {
        ensurePlayer().setConfig(config);
    }

    /**
     * Plays a VOD video by id and play auth.
     */
    public void setAuthInfo(VidAuth vidAuth) {
        AliPlayer aliPlayer = newSource();
        aliPlayer.setDataSource(vidAuth);
        // prepare returns before the video is ready. Playback begins in the prepared callback,
        // because newSource has set autoStart.
        aliPlayer.prepare();
    }

    /**
     * Plays a URL (file, VOD or live stream).
     */
    public void setLocalSource(UrlSource urlSource) {
        AliPlayer aliPlayer = newSource();
        aliPlayer.setDataSource(urlSource);
        aliPlayer.prepare();
    }

    private AliPlayer newSource() {
        AliPlayer aliPlayer = ensurePlayer();
        // Only these three states are treated as active. Stopping reports state 5 before the new
        // source reports state 1.
        if (state == STATE_STARTED || state == STATE_PAUSED || state == STATE_PREPARED) {
            aliPlayer.stop();
            setState(STATE_STOPPED);
        }
        errorTip.setVisibility(GONE);
        replayTip.setVisibility(GONE);
        // A new source always plays once prepared, even if the user had paused the previous one.
        autoStart = true;
        pausedByUser = false;
        // The initialized state is set before prepare, so start or pause called during preparation
        // changes autoStart and not the player.
        setState(STATE_INITIALIZED);
        return aliPlayer;
    }

    /**
     * Playback caching of the VOD player. The stand-in player has no cache settings, so there is
     * nothing to set.
     */
    public void setCacheConfig() {
    }

    public void start() {
        if (player == null) {
            return;
        }
        // Idle, stopped, completed, error and already started are all ignored here.
        if (state == STATE_PREPARED || state == STATE_PAUSED) {
            player.start();
            pausedByUser = false;
            setState(STATE_STARTED);
            coverView.setVisibility(GONE);
            replayTip.setVisibility(GONE);
            // The loop is removed before it is posted, so two loops never run at once.
            handler.removeCallbacks(progressUpdater);
            handler.post(progressUpdater);
            showBars();
            // A follower player mirrors this start through onFollowResume.
            if (followBigVideoListener != null) {
                followBigVideoListener.onFollowResume();
            }
        } else if (state == STATE_INITIALIZED) {
            autoStart = true;
        }
    }

    public void pause() {
        if (player == null) {
            return;
        }
        // Only a playing video is paused. In every other state except initialized, the call does
        // nothing.
        if (state == STATE_STARTED) {
            player.pause();
            setState(STATE_PAUSED);
            updateProgress();
            if (followBigVideoListener != null) {
                followBigVideoListener.onFollowPause();
            }
        } else if (state == STATE_INITIALIZED) {
            // Still preparing: stay paused once ready.
            autoStart = false;
        }
    }

    /**
     * Seeks to a position in milliseconds.
     */
    public void seekTo(int position) {
        if (player == null) {
            return;
        }
        // Seeking does not depend on the state, and the follower is told the same position.
        player.seekTo(position);
        updateProgress();
        if (followBigVideoListener != null) {
            followBigVideoListener.seekToPosition(position);
        }
    }

    public boolean isPlaying() {
        return state == STATE_STARTED;
    }

    /**
     * Current position in milliseconds.
     */
    public int getVideoPosition() {
        // The long position is cast to int, which holds up to 2^31-1 ms, about 24.8 days.
        return player == null ? 0 : (int) player.getCurrentPosition();
    }

    /**
     * Playback rate copied from the main player. The stand-in player has no rate control, so the
     * rate is only kept.
     */
    public void setSmallSpeed(float rate) {
        speed = rate;
        log("speed " + speed);
    }

    private void replay() {
        replayTip.setVisibility(GONE);
        clearAnimate();
        // A replay listener takes over the whole replay. Without one, the video restarts from 0.
        if (replayViewListener != null) {
            replayViewListener.replay();
        } else if (player != null) {
            player.seekTo(0);
            // Completion does not pass start's check, so the state is set to paused first. The
            // state listener therefore sees 4 and then 3.
            setState(STATE_PAUSED);
            start();
        }
    }

    private void setState(int newState) {
        // A repeated state is not reported twice. The play icon shows pause only while started.
        if (state == newState) {
            return;
        }
        state = newState;
        playView.setImageResource(newState == STATE_STARTED
                ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
        if (learnVideoStateListener != null) {
            learnVideoStateListener.learnVideoState(newState);
        }
    }

    private void updateProgress() {
        if (player == null || trackingSeek) {
            return;
        }
        int duration = (int) player.getDuration();
        int position = (int) player.getCurrentPosition();
        // A duration of 0 or less, as an unknown length gives, disables the bar and sets its
        // maximum to 0.
        seekBar.setEnabled(duration > 0);
        seekBar.setMax(Math.max(duration, 0));
        seekBar.setProgress(position);
        positionView.setText(formatTime(position));
        durationView.setText(formatTime(duration));
    }

    private static String formatTime(int millis) {
        // For example, 3725000 ms gives "1:02:05", 65000 ms gives "01:05", and a negative value
        // gives "00:00".
        int seconds = Math.max(millis, 0) / 1000;
        int hours = seconds / 3600;
        int minutes = seconds % 3600 / 60;
        seconds = seconds % 60;
        return hours > 0
                ? String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds)
                : String.format(Locale.US, "%02d:%02d", minutes, seconds);
    }

    // ------------------------------------------------------------------ lifecycle

    /**
     * Resumes a video that was paused by the screen going away (not one paused by the user).
     */
    public void onResume() {
        // Two cases restart playback: a video paused by onStop, and a source whose preparation was
        // paused, which sits prepared with autoStart cleared. A pause by the user is never undone
        // here.
        if (!pausedByUser && (state == STATE_PAUSED || (state == STATE_PREPARED && !autoStart))) {
            start();
        }
    }

    /**
     * The screen is leaving the foreground: playback pauses.
     */
    public void onStop() {
        // pausedByUser is left as it is, so onResume can tell this pause apart from the user's.
        pause();
    }

    /**
     * Releases the player; a later source creates a new one.
     */
    public void onDestroy() {
        // This drops the progress loop, the hide timer and anything else posted on the handler.
        handler.removeCallbacksAndMessages(null);
        clearAnimate();
        if (player != null) {
            if (state == STATE_STARTED || state == STATE_PAUSED || state == STATE_PREPARED) {
                player.stop();
                setState(STATE_STOPPED);
            }
            player.release();
            player = null;
        }
        // The state is set directly, so no idle is reported and the play icon is not updated.
        state = STATE_IDLE;
        loadingTip.setVisibility(GONE);
    }

    // ------------------------------------------------------------------ logging

    /**
     * Logs the player's events (off by default).
     */
    public void enableNativeLog() {
        // This switches only this view's own Log.d calls, which report prepared, completion, error
        // and speed.
        nativeLog = true;
    }

    public void disableNativeLog() {
        nativeLog = false;
    }

    private void log(String message) {
        if (nativeLog) {
            Log.d(TAG, message);
        }
    }

    // ------------------------------------------------------------------ listeners

    public void setOnRequestListener(RequestListener listener) {
        this.requestListener = listener;
    }

    public void setLearnVideoStateListener(LearnVideoStateListener listener) {
        this.learnVideoStateListener = listener;
    }

    public void setFollowBigVideoListener(FollowBigVideoListener listener) {
        this.followBigVideoListener = listener;
    }

    public void setTopBackListener(TopBackListener listener) {
        this.topBackListener = listener;
    }

    public void setReplayViewListener(ReplayViewListener listener) {
        this.replayViewListener = listener;
    }

    public void setOnLivePauseListener(OnLivePauseListener listener) {
        this.onLivePauseListener = listener;
    }

    public void setOnErrorListener(IPlayer.OnErrorListener listener) {
        this.onErrorListener = listener;
    }

    public void setOnCompletionListener(IPlayer.OnCompletionListener listener) {
        this.onCompletionListener = listener;
    }
}
