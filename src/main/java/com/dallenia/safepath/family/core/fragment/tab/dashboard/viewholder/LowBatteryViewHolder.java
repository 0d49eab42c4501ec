/*
 * Dashboard row that shows a sideways, snapping list of devices from a LowBatteryAdapter. It hides
 * that list when the adapter has no devices. The constructor wires the layout manager, adapter,
 * snap helper and page-dot decoration once. bind only toggles visibility and reads nothing from
 * the item it is given.
 */
package com.dallenia.safepath.family.core.fragment.tab.dashboard.viewholder;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.LinearSnapHelper;

import com.dallenia.safepath.family.core.component.DividerDecoration;
import com.dallenia.safepath.family.core.data.model.dashboard.ChildDashboardItem;
import com.dallenia.safepath.family.core.databinding.DualRecyclerBinding;
import com.dallenia.safepath.family.core.ColorResourceIds;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.core.fragment.tab.dashboard.adapter.LowBatteryAdapter;

import java.util.Collection;

public final class LowBatteryViewHolder extends DashboardItemViewHolder {

    public final DualRecyclerBinding binding;
    public final LowBatteryAdapter adapter;

    public LowBatteryViewHolder(DualRecyclerBinding view, LowBatteryAdapter adapter) {
        super(view.getRoot());

        // Fails fast if the binding has no root view.
        NullChecks.checkNotNullExpressionValue(view.getRoot(), "getRoot(...)");
        this.binding = view;
        this.adapter = adapter;

        Context context = view.getRoot().getContext();
        // Horizontal, not reversed, so devices scroll sideways.
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
        RecyclerView recyclerView = view.secondList;
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        // When a fling or drag ends, the nearest item snaps to the centre, so scrolling stops on
        // one device at a time.
        LinearSnapHelper snapHelper = new LinearSnapHelper();
        snapHelper.attachToRecyclerView(recyclerView);
        // Adds the page dots in the theme divider colour, with the decoration's default alpha,
        // dot colour and bottom offset.
        recyclerView.addItemDecoration(new DividerDecoration(ContextCompat.getColor(
                        itemView.getContext(), ColorResourceIds.material_divider_color),
                0.5f,
                null, 46));
    }

    @Override
    public final void bind(ChildDashboardItem item) {
        // Visibility comes from the adapter's current device list, not from item, so the adapter
        // must be filled before bind runs. An empty list gives GONE, which also frees the row's
        // space.
        boolean hasLowBattery = !((Collection) adapter.getDevices()).isEmpty();
        NullChecks.checkNotNullExpressionValue(binding.secondList, "lowBatteryRecyclerView");
        binding.secondList.setVisibility(hasLowBattery ? View.VISIBLE : View.GONE);
    }
}
