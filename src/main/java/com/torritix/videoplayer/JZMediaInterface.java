/*
 * Defines how a Jzvd drives playback. The Jzvd builds a subclass by reflection, calls prepare,
 * then start, pause, seekTo and the position queries, and calls release last. The engine keeps its
 * Jzvd so it can call back into it.
 */
package com.torritix.videoplayer;

import android.view.Surface;

/**
 * A playback engine of a Jzvd. The Jzvd creates it (by class, through the constructor taking the
 * Jzvd) for each start and releases it when done; the engine reports onPrepared, onCompletion and
 * onError back to the Jzvd on the main thread.
 */
public abstract class JZMediaInterface {

    /**
     * The owning view. Its data source is read in prepare, and its onPrepared, onCompletion and
     * onError receive the engine's events.
     */
    protected final Jzvd jzvd;

    public JZMediaInterface(Jzvd jzvd) {
        this.jzvd = jzvd;
    }

    /** Starts loading the Jzvd's data source. */
    public abstract void prepare();

    public abstract void start();

    public abstract void pause();

    public abstract boolean isPlaying();

    public abstract void seekTo(long time);

    public abstract void release();

    public abstract long getCurrentPosition();

    public abstract long getDuration();

    /** The surface to draw on, or null when it has gone. */
    public abstract void setSurface(Surface surface);
}
