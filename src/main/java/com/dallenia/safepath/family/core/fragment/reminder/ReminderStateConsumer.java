/*
 * Reacts to results of reminder requests for a ReminderListFragment. kind selects the handler: 0
 * pushes a new reminder list into the fragment's adapter, and any other value treats the input as
 * an error, hiding progress and showing an error dialog.
 */
package com.dallenia.safepath.family.core.fragment.reminder;

import androidx.recyclerview.widget.DiffUtil;

import com.dallenia.safepath.family.core.adapter.ListDiffCallback;
import com.dallenia.safepath.family.core.adapter.ReminderAdapter;

import java.util.List;

import kotlin.reflect.f0;

/**
 * One class serves both the success and the error side of a subscription; the caller must give the
 * kind that matches the values it will receive.
 */
public final class ReminderStateConsumer implements io.reactivex.rxjava3.functions.Consumer
{
    public final int kind;
    public final ReminderListFragment owner;

    public ReminderStateConsumer(final ReminderListFragment owner, final int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void accept(final Object o) {
        final int kind = this.kind;
        final ReminderListFragment fragmentInstance = this.owner;
        switch (kind) {
            // The diff is computed synchronously and dispatched while the adapter still holds the
            // old items, and the new list is stored only afterwards.
            case 0: {
                final List list = (List) o;
                final ReminderAdapter reminderAdapter = fragmentInstance.reminderAdapter;
                reminderAdapter.getClass();
                DiffUtil.calculateDiff(new ListDiffCallback(reminderAdapter, list, 3))
                        .dispatchUpdatesTo(reminderAdapter);
                reminderAdapter.items = list;
                return;
            }
            // Every kind other than 0 lands here, and the value must be a Throwable or the cast
            // fails.
            default: {
                final Throwable t = (Throwable) o;
                timber.log.Timber.i("Error sending reminder state to server", new Object[0]);
                fragmentInstance.setProgressVisible(false);
                fragmentInstance.showErrorDialogFor(f0.errorType(t));
                return;
            }
        }
    }
}
