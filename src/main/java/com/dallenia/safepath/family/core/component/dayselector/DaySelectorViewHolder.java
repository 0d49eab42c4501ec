/*
 * Holds one day cell and handles its taps, moving the selection in the owning
 * DaySelectorRecyclerView. A valid tap marks the new day picked, clears the previous one, redraws
 * both cells, stores the new index and then notifies the listener.
 */
package com.dallenia.safepath.family.core.component.dayselector;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dallenia.safepath.family.core.data.model.DaySelectorDay;
import com.dallenia.safepath.family.core.databinding.TwoTextBinding2;

public final class DaySelectorViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    public final DaySelectorAdapter adapter;
    public final TwoTextBinding2 binding;

    public DaySelectorViewHolder(DaySelectorAdapter adapter, TwoTextBinding2 binding) {
        super(binding.root);
        this.adapter = adapter;
        this.binding = binding;

        binding.root.setOnClickListener(this);
    }

    @Override
    public final void onClick(View v) {
        DaySelectorHost host = adapter.recyclerView;
        int position = getBindingAdapterPosition();
        DaySelectorRecyclerView recyclerView = (DaySelectorRecyclerView) host;
        DaySelectorDay day = recyclerView.adapter.getDayAt(position);
        // Taps are ignored unless the selector is Showing, the day is not already selected, the
        // position maps to a day (NO_POSITION yields null) and the day is clickable.
        if (recyclerView.state != DaySelectorState.Showing || position == recyclerView.selectedIndex || day == null || !day.isClickable()) {
            return;
        }

        DaySelectorDay pickedDay = recyclerView.adapter.getDayAt(position);
        if (pickedDay != null) {
            pickedDay.setPicked(true);
        }
        recyclerView.adapter.notifyItemChanged(position);

        int previousIndex = recyclerView.selectedIndex;
        // Skipped on the first pick, when selectedIndex is still -1.
        if (previousIndex >= 0) {
            DaySelectorDay previousPickedDay = recyclerView.adapter.getDayAt(previousIndex);
            if (previousPickedDay != null) {
                previousPickedDay.setPicked(false);
            }
            recyclerView.adapter.notifyItemChanged(recyclerView.selectedIndex);
        }
        // Assigned only after the previous cell is redrawn: with day 2 selected and day 4 tapped,
        // cells 4 and 2 are redrawn, then the index becomes 4.
        recyclerView.selectedIndex = position;

        DaySelectionListener listener = recyclerView.listener;
        if (listener != null && pickedDay != null) {
            listener.onDaySelected(pickedDay);
        }
    }
}
