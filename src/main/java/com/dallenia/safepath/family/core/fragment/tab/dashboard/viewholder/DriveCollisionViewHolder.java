/*
 * Binds a drive-collision banner row. bind casts the item to DriveCollisionDashboardItem, takes
 * its collision event and installs a ViewClickDispatcher on the banner's action view carrying that
 * event and this holder. The callback and binding are fixed at construction, while the click
 * listener is replaced on every bind.
 */
package com.dallenia.safepath.family.core.fragment.tab.dashboard.viewholder;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dallenia.safepath.family.core.adapter.ViewClickDispatcher;
import com.dallenia.safepath.family.core.data.model.Collision;
import com.dallenia.safepath.family.core.data.model.FamilyEvent;
import com.dallenia.safepath.family.core.data.model.dashboard.ChildDashboardItem;
import com.dallenia.safepath.family.core.data.model.dashboard.DriveCollisionDashboardItem;
import com.dallenia.safepath.family.core.databinding.BannerBinding;

public final class DriveCollisionViewHolder extends DashboardItemViewHolder {

    public static final int DEFAULT_VALUE;

    public final DriveCollisionCallback callback;

    public final BannerBinding binding;

    static {
        DEFAULT_VALUE = 0;
    }

    public DriveCollisionViewHolder(DriveCollisionCallback callback, BannerBinding binding) {
        super(rootOf(binding));
        this.callback = callback;
        this.binding = binding;
    }

    private static ConstraintLayout rootOf(BannerBinding bannerBinding) {
        return bannerBinding.getRoot();
    }

    @Override
    public final void bind(ChildDashboardItem dashboardItem) {
        // Any item that is not a DriveCollisionDashboardItem throws ClassCastException here.
        FamilyEvent<Collision> collisionFamilyEvent = ((DriveCollisionDashboardItem)dashboardItem).getCollisionFamilyEvent();

        // A new listener per bind matters because holders are recycled; a listener left from an
        // earlier bind would act on the previous row's collision event.
        this.binding.actionView.setOnClickListener(new ViewClickDispatcher(24, this, collisionFamilyEvent));
    }
}
