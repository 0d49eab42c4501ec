/*
 * Holds the views of one voice-message row, built on either the outgoing or the incoming cell
 * binding, and formats a millisecond duration as minutes and seconds. The constructor takes the
 * duration label, play progress bar, play/pause button and download progress bar from whichever of
 * the two binding types it receives. Any other binding leaves all four view fields null, so
 * callers must expect null views for it. The click listener passed in is kept unchanged for later
 * use.
 */
package com.dallenia.safepath.family.core.fragment.messaging;

import android.content.Context;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.dallenia.safepath.family.core.StringResourceIds;
import com.dallenia.safepath.family.core.adapter.BindingViewHolder;
import com.dallenia.safepath.family.core.data.model.VoiceMessage;
import com.dallenia.safepath.family.core.databinding.CellMessagingVoiceMessageIncomingBinding;
import com.dallenia.safepath.family.core.databinding.CellMessagingVoiceMessageOutgoingBinding;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

public final class VoiceMessageViewHolder extends BindingViewHolder {
    public static final int DEFAULT_TYPE = 0;
    /**
     * Not set by the constructor; it stays null until assigned from outside.
     */
    public VoiceMessage voiceMessage;
    public final TextView durationText;
    public final ProgressBar progressBar;
    public final ImageView playButton;
    public final ProgressBar loadingBar;
    public final com.google.firebase.inappmessaging.internal.b clickListener;

    public VoiceMessageViewHolder(com.google.firebase.inappmessaging.internal.b bVar, ViewBinding binding) {
        super(binding);
        NullChecks.checkNotNullParameter(bVar, "voiceMessageClickListener");
        this.clickListener = bVar;
        TextView textView = null;
        if (binding instanceof CellMessagingVoiceMessageOutgoingBinding) {
            textView = ((CellMessagingVoiceMessageOutgoingBinding) binding).messageText;
        } else if (binding instanceof CellMessagingVoiceMessageIncomingBinding) {
            textView = ((CellMessagingVoiceMessageIncomingBinding) binding).messageText;
        }
        // The binding's messageText view serves as this holder's duration label.
        this.durationText = textView;
        this.progressBar = binding instanceof CellMessagingVoiceMessageOutgoingBinding ? ((CellMessagingVoiceMessageOutgoingBinding) binding).playProgressBar : binding instanceof CellMessagingVoiceMessageIncomingBinding ? ((CellMessagingVoiceMessageIncomingBinding) binding).playProgressBar : null;
        this.playButton = binding instanceof CellMessagingVoiceMessageOutgoingBinding ? ((CellMessagingVoiceMessageOutgoingBinding) binding).playPauseButton : binding instanceof CellMessagingVoiceMessageIncomingBinding ? ((CellMessagingVoiceMessageIncomingBinding) binding).playPauseButton : null;
        this.loadingBar = binding instanceof CellMessagingVoiceMessageOutgoingBinding ? ((CellMessagingVoiceMessageOutgoingBinding) binding).downloadProgressBar : binding instanceof CellMessagingVoiceMessageIncomingBinding ? ((CellMessagingVoiceMessageIncomingBinding) binding).downloadProgressBar : null;
    }

    /**
     * Integer division truncates, and both parts wrap at 60. For example, 125000 ms gives minutes
     * (125000/60000)%60 = 2 and seconds (125000/1000)%60 = 5. A value of 3660000 ms (61 minutes)
     * gives minutes 1. Both parts are passed as Long arguments to the voice_message_duration
     * string resource.
     */
    public static String formatDuration(int i, Context context) {
        return context.getResources().getString(StringResourceIds.voice_message_duration, Long.valueOf((i / 60000) % 60), Long.valueOf((i / 1000) % 60));
    }
}
