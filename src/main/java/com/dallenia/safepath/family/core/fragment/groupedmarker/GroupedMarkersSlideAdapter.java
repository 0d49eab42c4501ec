/*
 * Splits a flat item list into slides of six items each. Every slide holder gets its own inner
 * ListAdapter from the factory. getItemCount works out the page count, and onBindViewHolder passes
 * each page its slice of items. items starts empty and is replaced by assigning the field.
 */
package com.dallenia.safepath.family.core.fragment.groupedmarker;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.dallenia.safepath.family.core.LayoutResourceIds;
import com.dallenia.safepath.family.core.databinding.DualRecyclerBinding;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;

public final class GroupedMarkersSlideAdapter extends RecyclerView.Adapter {
    /**
     * Called once per created holder, so each page gets a new inner adapter; what it returns must
     * be a ListAdapter.
     */
    public final Function0 adapterFactory;
    public List items;

    public GroupedMarkersSlideAdapter(Function0 adapterFactory) {
        this.adapterFactory = adapterFactory;
        this.items = EmptyList.INSTANCE;
    }

    /**
     * Rounds up: 13 items give ceil(13/6) = 3 pages, and an empty list gives 0.
     */
    @Override
    public final int getItemCount() {
        // Six markers per page
        return (int) Math.ceil(((double) this.items.size()) / 6.0);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        GroupedMarkersSlideViewHolder groupedMarkersSlideViewHolder = (GroupedMarkersSlideViewHolder) holder;
        NullChecks.checkNotNullParameter(groupedMarkersSlideViewHolder, "holder");
        // With 13 items, page 2 gives start 12 and end 18, which is clamped to 13, so the last
        // page holds one item. subList returns a view backed by items.
        int start = 6 * position;
        int end = 6 + start;
        if (end > this.items.size()) {
            end = this.items.size();
        }
        groupedMarkersSlideViewHolder.adapter.submitList(this.items.subList(start, end));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = android.view.LayoutInflater.from(parent.getContext())
                .inflate(LayoutResourceIds.cell_grouped_marker, parent, false);
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        // The root of cell_grouped_marker must be a RecyclerView, and it fills both slots of the
        // binding.
        RecyclerView recyclerView = (RecyclerView) view;
        DualRecyclerBinding binding = new DualRecyclerBinding(recyclerView, recyclerView, 0);
        return new GroupedMarkersSlideViewHolder(binding, (ListAdapter) this.adapterFactory.invoke());
    }
}
