/*
 * Holds a low-battery cell's view binding, whose root view becomes the RecyclerView item view,
 * together with a LowBatteryAdapter reference exposed as listener.
 */
package com.dallenia.safepath.family.core.fragment.tab.dashboard.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.dallenia.safepath.family.core.databinding.LowBatteryCellBinding;

public final class BindingViewHolder extends RecyclerView.ViewHolder {
    public final LowBatteryCellBinding binding;
    public final LowBatteryAdapter listener;

    public BindingViewHolder(LowBatteryAdapter listener, LowBatteryCellBinding dashboardItemBinding) {
        super(dashboardItemBinding.rootView);
        this.listener = listener;
        this.binding = dashboardItemBinding;
    }
}
