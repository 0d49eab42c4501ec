/*
 * Holds one dashboard usage tile's view binding along with the Glide request manager, a label, the
 * tile's position and a dashboard listener, all fixed at construction. Its constructor makes a tap
 * on the tile's root go to a DispatchingClickListener built from this holder and the code 11.
 */
package com.dallenia.safepath.family.core.fragment.tab.dashboard.viewholder;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.dallenia.safepath.family.core.databinding.UsageItemBinding;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.core.fragment.provision.usernamepassword.DispatchingClickListener;

public final class DashboardTileViewHolder extends RecyclerView.ViewHolder {
    public static final int DEFAULT_VALUE = 0;
    public final UsageItemBinding binding;
    public final RequestManager requestManager;
    public final String label;
    public final int position;
    public final DashboardFragmentRef listener;

    public DashboardTileViewHolder(UsageItemBinding binding, RequestManager requestManager, String label, int position, DashboardFragmentRef listener) {
        super(binding.getConstraintRoot());
        // Only requestManager is checked here; a null binding would already have failed on the
        // line above, and label and listener may be null.
        NullChecks.checkNotNullParameter(requestManager, "requestManager");
        this.binding = binding;
        this.requestManager = requestManager;
        this.label = label;
        this.position = position;
        this.listener = listener;

        binding.getConstraintRoot().setOnClickListener(new DispatchingClickListener(this, 11));
    }
}
