package com.dallenia.safepath.family.core.databinding;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of cell_messaging_voice_message_outgoing, a voice message row: the date separator, the
 * duration text, the time, the download spinner, the play/pause button and the playback progress.
 * MessageAdapter looks the views up when it creates the row.
 */
public final class CellMessagingVoiceMessageOutgoingBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView messageText;
    public final TextView separatorText;
    public final TextView timeText;
    public final ProgressBar downloadProgressBar;
    public final ImageView playPauseButton;
    public final ProgressBar playProgressBar;

    public CellMessagingVoiceMessageOutgoingBinding(ConstraintLayout rootView, TextView messageText, TextView separatorText,
            TextView timeText, ProgressBar downloadProgressBar, ImageView playPauseButton, ProgressBar playProgressBar) {
        this.rootView = rootView;
        this.messageText = messageText;
        this.separatorText = separatorText;
        this.timeText = timeText;
        this.downloadProgressBar = downloadProgressBar;
        this.playPauseButton = playPauseButton;
        this.playProgressBar = playProgressBar;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
