package com.dallenia.safepath.family.core.adapter;

import androidx.recyclerview.widget.DiffUtil;

import com.dallenia.safepath.family.shared.data.model.PresetMessage;
import com.dallenia.safepath.family.shared.data.model.Reminder;

import java.util.List;
import java.util.Objects;

/**
 * Diff between a ReminderAdapter's current items and a new list. Kind 2 compares preset messages,
 * kind 3 reminders: the same item is the one with the same id, and its contents are the same when
 * the two are equal.
 */
public final class ListDiffCallback extends DiffUtil.Callback {
    public final ReminderAdapter adapter;
    public final List newItems;
    public final int kind;

    public ListDiffCallback(ReminderAdapter adapter, List newItems, int kind) {
        this.adapter = adapter;
        this.newItems = newItems;
        this.kind = kind;
    }

    @Override
    public int getOldListSize() {
        return adapter.items.size();
    }

    @Override
    public int getNewListSize() {
        return newItems.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        Object oldItem = adapter.items.get(oldItemPosition);
        Object newItem = newItems.get(newItemPosition);
        switch (kind) {
            case 2:
                return Objects.equals(((PresetMessage) oldItem).getId(), ((PresetMessage) newItem).getId());
            default:
                return Objects.equals(((Reminder) oldItem).getId(), ((Reminder) newItem).getId());
        }
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        return Objects.equals(adapter.items.get(oldItemPosition), newItems.get(newItemPosition));
    }
}
