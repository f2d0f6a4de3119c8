/*
 * Wraps one MediaPlayer per prepare call and forwards its prepared, completion and error events to
 * the owning Jzvd. prepare tears down any earlier player first, so start, pause, seekTo and the
 * queries act on whichever player is current. Those calls do nothing, or report 0, while no player
 * exists. The last surface given to setSurface is kept in a field so a player created later can
 * still draw on it.
 */
package com.torritix.videoplayer;

import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.view.Surface;

import java.io.IOException;

/**
 * The engine over android.media.MediaPlayer. It must be used on the main thread, where the
 * MediaPlayer then reports its events.
 */
public class JZMediaSystem extends JZMediaInterface {

    private MediaPlayer mediaPlayer;
    /**
     * Last surface passed to setSurface, kept across players. It is null after the SurfaceView was
     * destroyed.
     */
    private Surface surface;

    public JZMediaSystem(Jzvd jzvd) {
        super(jzvd);
    }

    @Override
    public void prepare() {
        // Drops any earlier player so that repeated prepare calls never leave two players holding
        // the decoder or the surface.
        release();
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setAudioAttributes(new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .setContentType(AudioAttributes.CONTENT_TYPE_MOVIE)
                .build());
        mediaPlayer.setScreenOnWhilePlaying(true);
        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                jzvd.onPrepared();
            }
        });
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                jzvd.onCompletion();
            }
        });
        mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                jzvd.onError(what, extra);
                // Returning true marks the error as handled, so MediaPlayer does not also call the
                // completion listener afterwards.
                return true;
            }
        });
        // A surface created before this player existed was stored by setSurface. It is attached
        // now, because surfaceCreated will not fire again for it.
        if (surface != null) {
            mediaPlayer.setSurface(surface);
        }
        try {
            mediaPlayer.setDataSource(jzvd.getDataSource().getUrl());
            // Loading runs in the background, and onPrepared arrives through the listener set
            // above.
            mediaPlayer.prepareAsync();
        } catch (IOException | IllegalArgumentException | IllegalStateException | SecurityException e) {
            // Failures thrown here go through the same onError path as asynchronous ones, and
            // Jzvd.onError then releases this engine.
            jzvd.onError(MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
        }
    }

    @Override
    public void start() {
        if (mediaPlayer != null) {
            mediaPlayer.start();
        }
    }

    @Override
    public void pause() {
        if (mediaPlayer != null) {
            mediaPlayer.pause();
        }
    }

    @Override
    public boolean isPlaying() {
        return mediaPlayer != null && mediaPlayer.isPlaying();
    }

    @Override
    public void seekTo(long time) {
        if (mediaPlayer != null) {
            mediaPlayer.seekTo((int) time);
        }
    }

    @Override
    public void release() {
        if (mediaPlayer != null) {
            MediaPlayer player = mediaPlayer;
            // The field is cleared first, so every later call on this engine sees no player and
            // becomes a no-op.
            mediaPlayer = null;
            player.setSurface(null);
            player.release();
        }
    }

    @Override
    public long getCurrentPosition() {
        // Reports 0 while no player exists, which the progress display shows as 00:00.
        return mediaPlayer == null ? 0 : mediaPlayer.getCurrentPosition();
    }

    @Override
    public long getDuration() {
        return mediaPlayer == null ? 0 : mediaPlayer.getDuration();
    }

    @Override
    public void setSurface(Surface surface) {
        // Stored even when no player exists, so the next prepare can attach it. null here means
        // the surface was destroyed.
        this.surface = surface;
        if (mediaPlayer != null) {
            mediaPlayer.setSurface(surface);
        }
    }
}
