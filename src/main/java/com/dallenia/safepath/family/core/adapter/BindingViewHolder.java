package com.dallenia.safepath.family.core.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dallenia.safepath.family.core.data.model.PayloadType;
import com.dallenia.safepath.family.core.databinding.CellMessagingTextMessageIncomingBinding;
import com.dallenia.safepath.family.core.databinding.CellMessagingTextMessageOutgoingBinding;
import com.dallenia.safepath.family.core.databinding.CellMessagingVoiceMessageIncomingBinding;
import com.dallenia.safepath.family.core.databinding.CellMessagingVoiceMessageOutgoingBinding;
import com.dallenia.safepath.family.core.fragment.messaging.MessageHolder;
import com.dallenia.safepath.family.shared.helpers.date.DateHelper;

/**
 * A chat row of one of the four message layouts: it shows the day separator above the first
 * message of a day, the time of the message and, for a text message, its text.
 */
public class BindingViewHolder extends RecyclerView.ViewHolder {
    public final ViewBinding binding;
    public final TextView messageText;
    public final TextView separatorText;
    public final TextView timeText;

    public BindingViewHolder(ViewBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
        if (binding instanceof CellMessagingTextMessageIncomingBinding) {
            CellMessagingTextMessageIncomingBinding b = (CellMessagingTextMessageIncomingBinding) binding;
            messageText = b.messageText;
            separatorText = b.separatorText;
            timeText = b.timeText;
        } else if (binding instanceof CellMessagingTextMessageOutgoingBinding) {
            CellMessagingTextMessageOutgoingBinding b = (CellMessagingTextMessageOutgoingBinding) binding;
            messageText = b.messageText;
            separatorText = b.separatorText;
            timeText = b.timeText;
        } else if (binding instanceof CellMessagingVoiceMessageIncomingBinding) {
            CellMessagingVoiceMessageIncomingBinding b = (CellMessagingVoiceMessageIncomingBinding) binding;
            messageText = b.messageText;
            separatorText = b.separatorText;
            timeText = b.timeText;
        } else if (binding instanceof CellMessagingVoiceMessageOutgoingBinding) {
            CellMessagingVoiceMessageOutgoingBinding b = (CellMessagingVoiceMessageOutgoingBinding) binding;
            messageText = b.messageText;
            separatorText = b.separatorText;
            timeText = b.timeText;
        } else {
            messageText = null;
            separatorText = null;
            timeText = null;
        }
    }

    /**
     * showSeparator is true for the first message of a day; the separator then names that day.
     * The text is set for text messages only: a voice row shows its duration there.
     */
    public void bind(MessageHolder item, boolean showSeparator) {
        if (showSeparator) {
            separatorText.setText(DateHelper.formatRecentDate(itemView.getContext(), item.message.getCreatedAt()));
            separatorText.setVisibility(View.VISIBLE);
        } else {
            separatorText.setVisibility(View.GONE);
        }
        timeText.setText(DateHelper.formatTimestamp(itemView.getContext(), item.message.getCreatedAt()));
        if (item.payloadType == PayloadType.Text) {
            messageText.setText((String) item.payload);
        }
    }
}
