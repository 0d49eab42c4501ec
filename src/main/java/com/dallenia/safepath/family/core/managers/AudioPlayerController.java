/*
 * Stops audio playback and puts back the music stream volume. The player, saved volume, handler
 * and stop callback are public fields that other code fills in, and stopPlayback tears all of them
 * down.
 */
package com.dallenia.safepath.family.core.managers;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;

import com.att.halox.common.utils.CheckUtils;
import com.dallenia.safepath.family.core.data.service.ApptentiveSettingsProvider;
import com.dallenia.safepath.family.core.glide.DeferredActionRunnable;

public final class AudioPlayerController {
    public Context context;
    public AudioManager audioManager;
    public ApptentiveSettingsProvider clientConfigurationService;
    public Handler handler;
    public MediaPlayer mediaPlayer;
    public Integer savedVolume;
    public DeferredActionRunnable stopCallback;

    /**
     * Synchronized, so two callers cannot release the same player or restore the volume twice.
     */
    public final synchronized void stopPlayback() {
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                timber.log.Timber.d("stop");
                mediaPlayer.stop();
                CheckUtils.getNotificationManager(context).cancel("b0", 1);
                handler.removeCallbacks(stopCallback);
            }
            // Reset and release run even when the player was not playing. The field is then
            // cleared, so a later call skips this block.
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = null;
        }

        // The saved volume is applied once and then cleared; null means there is nothing to
        // restore.
        if (savedVolume != null) {
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, savedVolume, AudioManager.FLAG_REMOVE_SOUND_AND_VIBRATE);
            savedVolume = null;
        }
    }
}
