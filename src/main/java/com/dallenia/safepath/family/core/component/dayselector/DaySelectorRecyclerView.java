/*
 * Day selector list view that keeps the selected index, the visibility state and the selection
 * listener, all read and written directly by DaySelectorViewHolder when a cell is tapped. setData
 * loads a new day list and scrolls to its day index.
 */
package com.dallenia.safepath.family.core.component.dayselector;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.dallenia.safepath.family.core.data.model.DaySelectorData;
import com.dallenia.safepath.family.core.data.model.DaySelectorDay;

public class DaySelectorRecyclerView extends RecyclerView implements DaySelectorHost, View.OnClickListener {

    /**
     * Must be assigned before setData or getSelectedItem runs, as both dereference it.
     */
    public DaySelectorAdapter adapter;
    /**
     * -1 means nothing is selected; getDayAt maps it to null.
     */
    public int selectedIndex = -1;
    public DaySelectorState state;
    public DaySelectionListener listener;

    public DaySelectorRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Nullable
    public DaySelectorDay getSelectedItem() {
        return adapter.getDayAt(selectedIndex);
    }

    public DaySelectorState getState() {
        return state;
    }

    public void setData(DaySelectorData data) {
        adapter.submitList(data.getDays());
        // Only the index changes here; the days' picked flags stay as they are in the submitted
        // list.
        selectedIndex = data.getDayIndex();
        smoothScrollToPosition(data.getDayIndex());
    }

    public void setListener(DaySelectionListener listener) {
        this.listener = listener;
    }

    public void setState(DaySelectorState state) {
        this.state = state;
    }

    // Item clicks are handled by DaySelectorViewHolder.
    @Override
    public final void onClick(View v) {
    }
}
