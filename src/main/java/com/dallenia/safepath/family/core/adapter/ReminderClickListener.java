/*
 * One click listener class serves three reminder-row actions, picked by an int. It either reports
 * the switch's state, flips the switch and then reports, or opens an edit screen for the reminder.
 * Every branch reaches the row's listener through holder.listener.reminderListener and casts it to
 * ReminderListFragment, so any other implementation throws ClassCastException.
 */
package com.dallenia.safepath.family.core.adapter;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.SwitchCompat;

import com.dallenia.safepath.family.shared.data.model.Reminder;

public final class ReminderClickListener implements View.OnClickListener {
    // 0: toggle changed, 1: row tapped (flips the toggle), otherwise: open the reminder for editing.
    public final int action;
    public final ToggleViewHolder holder;
    public final Reminder reminder;

    public ReminderClickListener(ToggleViewHolder holder, Reminder reminder, int action) {
        this.action = action;
        this.holder = holder;
        this.reminder = reminder;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        Reminder reminder = this.reminder;
        ToggleViewHolder holder = this.holder;
        switch (action) {
            case 0: {
                ReminderListener listener = holder.listener.reminderListener;
                // When the switch itself is clicked, it has already toggled before listeners run,
                // so isChecked is the new state.
                boolean active = holder.toggle.isChecked();
                ((com.dallenia.safepath.family.core.fragment.reminder.ReminderListFragment) listener).onToggleReminder(reminder, active);
                return;
            }
            case 1: {
                SwitchCompat toggle = holder.toggle;
                // The row tap flips the switch first, so the reported state is the one now shown.
                toggle.setChecked(!toggle.isChecked());
                ReminderListener listener = holder.listener.reminderListener;
                boolean active = holder.toggle.isChecked();
                ((com.dallenia.safepath.family.core.fragment.reminder.ReminderListFragment) listener).onToggleReminder(reminder, active);
                return;
            }
            default: {
                ReminderListener listener = holder.listener.reminderListener;
                String id = reminder.getId();
                com.dallenia.safepath.family.core.fragment.reminder.ReminderListFragment reminderListFragment = (com.dallenia.safepath.family.core.fragment.reminder.ReminderListFragment) listener;
                String deviceUdid = reminderListFragment.deviceUdid;
                // The bundle always carries the fragment's device udid. The item id is added only
                // when the reminder has one, so a null id opens the editor without
                // EXTRA_ITEM_ID_KEY.
                Bundle bundle = android.support.v4.media.SharedSnippets.bundleOf("EXTRA_DEVICE_UDID", deviceUdid);
                if (id != null) {
                    bundle.putString("EXTRA_ITEM_ID_KEY", id);
                }
                androidx.fragment.app.Fragment editFragment = new com.dallenia.safepath.family.core.fragment.reminder.ReminderAddEditFragment();
                editFragment.setArguments(bundle);
                // Swaps the edit fragment into fragment_container of the list fragment's activity
                // with no transition.
                new com.dallenia.safepath.family.core.helpers.FragmentReplacer(reminderListFragment.getActivity(), com.dallenia.safepath.family.core.ViewIdHolder.fragment_container)
                        .replaceFragmentAnimated(editFragment, com.dallenia.safepath.family.core.helpers.TransitionType.NONE);
                return;
            }
        }
    }
}
