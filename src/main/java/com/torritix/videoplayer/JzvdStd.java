/*
 * Builds every control in code on top of the Jzvd surface and redraws them from onStateChanged.
 * Two Runnables run on a main-thread Handler: progressUpdater refreshes the seek bar and times
 * every 500 ms while playing, and hideControls hides the overlay after four seconds.
 * onStateChanged cancels both on every change and posts them again only for STATE_PLAYING, so no
 * timer outlives a pause, error or reset. Detaching from the window cancels them too.
 */
package com.torritix.videoplayer;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

/**
 * The standard player: poster, title, a centre play/pause button, a loading spinner, an error
 * line and a bottom bar (position, seek bar, duration, full screen). Live streams show no seek bar
 * or times. A tap on the picture shows the controls for a few seconds.
 */
public class JzvdStd extends Jzvd {

    /**
     * Delay in milliseconds between showing the controls and running hideControls.
     */
    private static final long CONTROLS_HIDE_DELAY = 4000;

    /** The picture shown before and after playback. */
    public ImageView posterImageView;

    /**
     * Bound to the main looper, so both Runnables touch views on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private TextView titleTextView;
    private ImageView startButton;
    private ProgressBar loadingProgressBar;
    private TextView errorTextView;
    private LinearLayout bottomContainer;
    private TextView currentTimeTextView;
    private SeekBar progressBar;
    private TextView totalTimeTextView;
    private TextView fullscreenButton;
    /**
     * True while the user drags the seek bar. updateProgress then leaves the bar alone so it does
     * not jump back under the finger.
     */
    private boolean trackingSeek;

    private final Runnable progressUpdater = new Runnable() {
        @Override
        public void run() {
            updateProgress();
            // Reschedules itself only while playing. Any other state ends the loop, and
            // onStateChanged also removes pending runs.
            if (state == STATE_PLAYING) {
                handler.postDelayed(this, 500);
            }
        }
    };

    private final Runnable hideControls = new Runnable() {
        @Override
        public void run() {
            // Hides only during playback, so a paused or idle view keeps its controls.
            if (state == STATE_PLAYING) {
                startButton.setVisibility(GONE);
                bottomContainer.setVisibility(GONE);
                titleTextView.setVisibility(GONE);
            }
        }
    };

    public JzvdStd(Context context) {
        this(context, null);
    }

    public JzvdStd(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        initViews(context);
        // The controls exist only from here on, and the base constructor never calls
        // onStateChanged, so the initial STATE_NORMAL is drawn now.
        onStateChanged(state);
    }

    private void initViews(Context context) {
        // 8 dp in pixels. The centre button is six times this (48 dp), and the error text sits the
        // same 48 dp above the bottom.
        int padding = (int) (8 * getResources().getDisplayMetrics().density);

        posterImageView = new ImageView(context);
        posterImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Added after the surface container, so the poster covers the video until onStateChanged
        // hides it.
        addView(posterImageView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        titleTextView = text(context, "");
        titleTextView.setSingleLine(true);
        titleTextView.setPadding(padding, padding, padding, padding);
        titleTextView.setBackgroundColor(0x66000000);
        addView(titleTextView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));

        startButton = new ImageView(context);
        startButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // One button toggles pause and resume, and starts again from idle, completion or
                // error. It does nothing while preparing.
                if (state == STATE_PLAYING) {
                    pauseVideo();
                } else if (state == STATE_PAUSE) {
                    resumeVideo();
                } else if (state != STATE_PREPARING) {
                    startVideo();
                }
            }
        });
        int buttonSize = padding * 6;
        addView(startButton, new LayoutParams(buttonSize, buttonSize, Gravity.CENTER));

        loadingProgressBar = new ProgressBar(context);
        addView(loadingProgressBar, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        errorTextView = text(context, "播放失败，点击重试");
        LayoutParams errorParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);
        errorParams.bottomMargin = padding * 6;
        addView(errorTextView, errorParams);

        bottomContainer = new LinearLayout(context);
        bottomContainer.setOrientation(LinearLayout.HORIZONTAL);
        bottomContainer.setGravity(Gravity.CENTER_VERTICAL);
        bottomContainer.setBackgroundColor(0x66000000);
        bottomContainer.setPadding(padding, padding, padding, padding);
        currentTimeTextView = text(context, JZUtils.stringForTime(0));
        bottomContainer.addView(currentTimeTextView);
        progressBar = new SeekBar(context);
        progressBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only drags update the time text live. Progress set by updateProgress already
                // comes with the text.
                if (fromUser) {
                    currentTimeTextView.setText(JZUtils.stringForTime(progress));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                trackingSeek = true;
                // Cancels the pending hide so the controls stay visible while dragging.
                handler.removeCallbacks(hideControls);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                trackingSeek = false;
                // The progress is in milliseconds because updateProgress sets the max to the
                // duration. The seek is ignored unless playing or paused, and showControls
                // restarts the hide timer.
                seekTo(seekBar.getProgress());
                showControls();
            }
        });
        // Zero width with weight 1 gives the seek bar all the space between the two time labels.
        bottomContainer.addView(progressBar, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        totalTimeTextView = text(context, JZUtils.stringForTime(0));
        bottomContainer.addView(totalTimeTextView);
        fullscreenButton = text(context, "全屏");
        fullscreenButton.setPadding(padding * 2, 0, 0, 0);
        fullscreenButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (screen == SCREEN_FULLSCREEN) {
                    gotoNormalScreen();
                } else {
                    gotoFullscreen();
                }
            }
        });
        bottomContainer.addView(fullscreenButton);
        addView(bottomContainer, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));

        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps toggle the overlay only during playback. In other states the controls stay
                // as onStateChanged set them.
                if (state == STATE_PLAYING) {
                    if (bottomContainer.getVisibility() == VISIBLE) {
                        hideControls.run();
                    } else {
                        showControls();
                    }
                }
            }
        });
    }

    private static TextView text(Context context, String value) {
        TextView textView = new TextView(context);
        textView.setText(value);
        textView.setTextColor(Color.WHITE);
        textView.setTextSize(13);
        return textView;
    }

    @Override
    public void setUp(JZDataSource dataSource, int screen, Class<? extends JZMediaInterface> mediaInterfaceClass,
                      boolean isLive, Context context) {
        super.setUp(dataSource, screen, mediaInterfaceClass, isLive, context);
        // Runs after super.setUp, which has already redrawn the controls, so the title is the only
        // thing left to set.
        titleTextView.setText(dataSource == null ? "" : dataSource.getTitle());
    }

    private void showControls() {
        // Removing first leaves one pending hide, so the delay always counts from the latest call.
        handler.removeCallbacks(hideControls);
        startButton.setVisibility(VISIBLE);
        bottomContainer.setVisibility(VISIBLE);
        titleTextView.setVisibility(VISIBLE);
        handler.postDelayed(hideControls, CONTROLS_HIDE_DELAY);
    }

    @Override
    protected void onStateChanged(int state) {
        handler.removeCallbacks(progressUpdater);
        handler.removeCallbacks(hideControls);
        // Paused counts as having content: the poster stays hidden and the bottom bar shown.
        boolean playing = state == STATE_PLAYING || state == STATE_PAUSE;
        posterImageView.setVisibility(playing ? GONE : VISIBLE);
        loadingProgressBar.setVisibility(state == STATE_PREPARING ? VISIBLE : GONE);
        errorTextView.setVisibility(state == STATE_ERROR ? VISIBLE : GONE);
        startButton.setVisibility(state == STATE_PREPARING ? GONE : VISIBLE);
        startButton.setImageResource(state == STATE_PLAYING
                ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
        titleTextView.setVisibility(VISIBLE);
        bottomContainer.setVisibility(playing ? VISIBLE : GONE);
        currentTimeTextView.setVisibility(isLive ? GONE : VISIBLE);
        // INVISIBLE, unlike GONE, keeps the seek bar's weighted space, so for live streams the
        // full screen button stays at the right edge.
        progressBar.setVisibility(isLive ? INVISIBLE : VISIBLE);
        totalTimeTextView.setVisibility(isLive ? GONE : VISIBLE);
        fullscreenButton.setText(screen == SCREEN_FULLSCREEN ? "退出全屏" : "全屏");
        // Starts the progress loop at once and schedules the auto-hide. Every other state leaves
        // both cancelled by the removals above.
        if (state == STATE_PLAYING) {
            handler.post(progressUpdater);
            handler.postDelayed(hideControls, CONTROLS_HIDE_DELAY);
        }
    }

    private void updateProgress() {
        if (trackingSeek || isLive) {
            return;
        }
        long duration = getDuration();
        long position = getCurrentPosition();
        // Clamped at 0 so a negative duration cannot set a negative max. Position and max are both
        // int milliseconds, matching what onStopTrackingTouch passes to seekTo.
        progressBar.setMax((int) Math.max(duration, 0));
        progressBar.setProgress((int) position);
        currentTimeTextView.setText(JZUtils.stringForTime(position));
        totalTimeTextView.setText(JZUtils.stringForTime(duration));
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancels both loops so the handler keeps no pending Runnables for a detached view.
        handler.removeCallbacks(progressUpdater);
        handler.removeCallbacks(hideControls);
    }
}
