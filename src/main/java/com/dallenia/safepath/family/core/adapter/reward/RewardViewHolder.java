/*
 * Holds one reward cell: its ProfileTypeBinding, the Glide RequestManager that RewardListAdapter
 * uses to load the cell's icon, and the dashboard callback passed in at creation. The constructor
 * routes clicks on the cell's root view to a ClickDispatcher built from this holder with kind 11.
 */
package com.dallenia.safepath.family.core.adapter.reward;

import android.view.View;

import com.att.securefamilyplus.databinding.ProfileTypeBinding;
import com.bumptech.glide.RequestManager;
import com.dallenia.safepath.family.core.activity.permission.tamper.ClickDispatcher;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.core.fragment.tab.dashboard.viewholder.RewardsDashboardCallback;

public final class RewardViewHolder extends RewardBaseViewHolder {
    /** The holder's default value (0), which its click dispatcher (kind 11) reads. */
    public static final int DEFAULT_VALUE = 0;

    public final ProfileTypeBinding binding;

    public final RewardsDashboardCallback listener;

    public final RequestManager requestManager;

    public RewardViewHolder(RequestManager requestManager, ProfileTypeBinding binding, RewardsDashboardCallback listener) {
        super(binding.rootView);
        // Only requestManager is checked here. A null binding already fails at the super call, and
        // the listener may be null.
        NullChecks.checkNotNullParameter(requestManager, "requestManager");
        View root = binding.rootView;
        NullChecks.checkNotNullExpressionValue(root, "getRoot(...)");
        this.requestManager = requestManager;
        this.binding = binding;
        this.listener = listener;
        root.setOnClickListener(new ClickDispatcher(this, 11));
    }
}
