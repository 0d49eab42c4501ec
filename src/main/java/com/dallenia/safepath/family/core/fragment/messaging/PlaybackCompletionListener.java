/*
 * Reacts to a MediaPlayer finishing one voice file. It logs the path, stops the owning
 * VoicePlayer's progress updates, tells the owner's callback that playback stopped, and then
 * resets the player.
 */
package com.dallenia.safepath.family.core.fragment.messaging;

import android.media.MediaPlayer;

import com.google.firebase.concurrent.f;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

public final class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {
    public final String filePath;
    public final VoicePlayer owner;
    public final MediaPlayer player;

    public PlaybackCompletionListener(String str, VoicePlayer voicePlayer, MediaPlayer mediaPlayer) {
        this.filePath = str;
        this.owner = voicePlayer;
        this.player = mediaPlayer;
    }

    @Override // android.media.MediaPlayer.OnCompletionListener
    public final void onCompletion(MediaPlayer mediaPlayer) {
        String str = this.filePath;
        VoicePlayer voicePlayer = this.owner;
        MediaPlayer mediaPlayer2 = this.player;
        NullChecks.checkNotNullParameter(str, "$filePath");
        NullChecks.checkNotNullParameter(voicePlayer, "this$0");
        NullChecks.checkNotNullParameter(mediaPlayer2, "$this_apply");
        timber.log.Timber.d(android.support.v4.media.SharedSnippets.concat("onComplete(", str, ")"), new Object[0]);
        // Removing progressRunnable first stops any queued progress tick from running after
        // playback has ended.
        voicePlayer.handler.removeCallbacks(voicePlayer.progressRunnable);
        f callback = voicePlayer.callback;
        if (callback != null) {
            callback.onPlaybackStopped();
            // Reset puts the player back in the idle state, ready for a new data source. It is
            // skipped when the callback is unset.
            mediaPlayer2.reset();
            return;
        }
        // Reached only when the owner's callback was never assigned. This throws instead of
        // resetting the player.
        NullChecks.throwUninitializedProperty("callback");
        throw null;
    }
}
