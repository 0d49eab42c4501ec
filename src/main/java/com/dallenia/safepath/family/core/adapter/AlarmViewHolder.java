package com.dallenia.safepath.family.core.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.dallenia.safepath.family.core.databinding.CellAlarmsAlarmEntryBinding;

/**
 * Holder of one alarm row of the alarms list; keeps the adapter so its clicks reach the list's
 * fragment.
 */
public final class AlarmViewHolder extends RecyclerView.ViewHolder {
    public final ReminderAdapter parentAdapter;
    public final CellAlarmsAlarmEntryBinding binding;

    public AlarmViewHolder(ReminderAdapter parentAdapter, CellAlarmsAlarmEntryBinding binding) {
        super(binding.root);
        this.parentAdapter = parentAdapter;
        this.binding = binding;
    }
}
