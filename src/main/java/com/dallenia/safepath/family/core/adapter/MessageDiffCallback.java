package com.dallenia.safepath.family.core.adapter;

import androidx.recyclerview.widget.DiffUtil;

import com.dallenia.safepath.family.core.fragment.messaging.MessageHolder;

import java.util.List;
import java.util.Objects;

/**
 * Diff between a chat's shown messages (MessageAdapter.messages) and a new history: the same row
 * is the message with the same id, its contents are the same when the two holders are equal.
 */
public final class MessageDiffCallback extends DiffUtil.Callback {
    public final MessageAdapter adapter;
    public final List newItems;
    public final int kind;

    public MessageDiffCallback(MessageAdapter adapter, List newItems, int kind) {
        this.adapter = adapter;
        this.newItems = newItems;
        this.kind = kind;
    }

    @Override
    public int getOldListSize() {
        return adapter.messages.size();
    }

    @Override
    public int getNewListSize() {
        return newItems.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        MessageHolder oldItem = (MessageHolder) adapter.messages.get(oldItemPosition);
        MessageHolder newItem = (MessageHolder) newItems.get(newItemPosition);
        return oldItem.message.getId() == newItem.message.getId();
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        return Objects.equals(adapter.messages.get(oldItemPosition), newItems.get(newItemPosition));
    }
}
