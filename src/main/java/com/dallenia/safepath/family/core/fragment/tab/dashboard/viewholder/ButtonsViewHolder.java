/*
 * Connects the two buttons of a dashboard row to the fragment. Each bind gives the title and
 * secondary views a DashboardButtonClickListener with action 0 or 1. On a click, that listener
 * reads this holder's public callback field.
 */
package com.dallenia.safepath.family.core.fragment.tab.dashboard.viewholder;

import android.view.View;

import com.att.securefamilyplus.databinding.LayoutBinding;
import com.dallenia.safepath.family.core.data.model.dashboard.ChildDashboardItem;

public final class ButtonsViewHolder extends DashboardItemViewHolder {

    public final LayoutBinding binding;
    public final DashboardFragmentCallback callback;

    public ButtonsViewHolder(LayoutBinding binding, DashboardFragmentCallback callback) {
        super(binding.getRoot());
        this.binding = binding;
        this.callback = callback;
    }

    @Override
    public void bind(ChildDashboardItem item) {
        ((View) binding.titleView).setOnClickListener(new DashboardButtonClickListener(this, 0));
        ((View) binding.secondaryView).setOnClickListener(new DashboardButtonClickListener(this, 1));
    }

}
