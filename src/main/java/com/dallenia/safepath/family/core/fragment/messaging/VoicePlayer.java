/*
 * Wraps one lazily created MediaPlayer for voice messages, together with a Handler that runs
 * progressRunnable for progress updates. Both pause and stop remove that runnable from the
 * handler, so updates end whenever playback halts. isPaused is set only by a successful pause and
 * cleared by stop.
 */
package com.dallenia.safepath.family.core.fragment.messaging;

import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.os.Handler;

import com.google.firebase.concurrent.f;
import com.dallenia.safepath.family.core.activity.history.DispatchRunnable;

public final class VoicePlayer {
    public int state;
    public f callback;
    public MediaPlayer player;
    public boolean isPaused;
    /**
     * The no-argument Handler binds to the Looper of the thread that constructs this object, so
     * that thread needs a Looper.
     */
    public final Handler handler = new Handler();
    public Long position;
    public final DispatchRunnable progressRunnable = new DispatchRunnable(this, 1);

    /**
     * Creates the player on the first call and reuses it afterwards, so the audio attributes are
     * applied once per instance.
     */
    public final MediaPlayer getPlayer() {
        if (this.player == null) {
            MediaPlayer mediaPlayer = new MediaPlayer();
            mediaPlayer.setAudioAttributes(new AudioAttributes.Builder().setContentType(2).build());
            this.player = mediaPlayer;
        }
        return this.player;
    }

    public final void pause() {
        timber.log.Timber.d("pause()", new Object[0]);
        MediaPlayer player = getPlayer();
        // Pausing only acts while audio is playing. Otherwise nothing changes, and isPaused keeps
        // its previous value.
        if (player != null && player.isPlaying()) {
            player.pause();
            this.handler.removeCallbacks(this.progressRunnable);
            timber.log.Timber.d("paused..", new Object[0]);
            this.isPaused = true;
        }
    }

    public final void stop() {
        timber.log.Timber.d("stop()", new Object[0]);
        MediaPlayer player = getPlayer();
        if (player != null) {
            player.stop();
            this.handler.removeCallbacks(this.progressRunnable);
            timber.log.Timber.d("stopped...", new Object[0]);
            // Reset after stop returns the player to idle, so the same instance can be given
            // another file.
            player.reset();
            this.isPaused = false;
        }
    }
}
