package com.dallenia.safepath.family.core.databinding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of cell_messaging_text_message_incoming, a text message row: the date separator, the
 * message and its time. MessageAdapter looks the views up when it creates the row.
 */
public final class CellMessagingTextMessageIncomingBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView messageText;
    public final TextView separatorText;
    public final TextView timeText;

    public CellMessagingTextMessageIncomingBinding(ConstraintLayout rootView, TextView messageText, TextView separatorText,
            TextView timeText) {
        this.rootView = rootView;
        this.messageText = messageText;
        this.separatorText = separatorText;
        this.timeText = timeText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
