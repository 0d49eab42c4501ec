/*
 * Holds one slide page, a RecyclerView that shows its inner adapter in a three-column grid; the
 * adapter field lets the slide adapter submit each page's items.
 */
package com.dallenia.safepath.family.core.fragment.groupedmarker;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.dallenia.safepath.family.core.databinding.DualRecyclerBinding;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

public final class GroupedMarkersSlideViewHolder extends RecyclerView.ViewHolder {
    public final ListAdapter adapter;

    public GroupedMarkersSlideViewHolder(DualRecyclerBinding binding, ListAdapter groupedMarkersAdapter) {
        // The item view is firstList while the grid setup uses secondList; the slide adapter
        // passes the same RecyclerView for both.
        super(binding.firstList);

        NullChecks.checkNotNullParameter(groupedMarkersAdapter, "groupedMarkersAdapter");
        this.adapter = groupedMarkersAdapter;

        RecyclerView recyclerView = binding.secondList;
        recyclerView.setAdapter(groupedMarkersAdapter);
        recyclerView.getContext();
        // Three columns, so a full page of six items fills two rows.
        recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), 3));
        // Tells RecyclerView that changes to the adapter's contents do not change its own size.
        recyclerView.setHasFixedSize(true);
    }
}
