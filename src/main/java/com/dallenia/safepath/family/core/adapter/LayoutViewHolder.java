/*
 * Holds a row whose item view is the given ConstraintLayout, keeping a reference to the
 * ReminderAdapter passed in.
 */
package com.dallenia.safepath.family.core.adapter;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class LayoutViewHolder extends RecyclerView.ViewHolder {
    public final ReminderAdapter adapter;

    public LayoutViewHolder(ReminderAdapter reminderAdapter, ConstraintLayout constraintLayout) {
        super(constraintLayout);
        this.adapter = reminderAdapter;
    }
}
