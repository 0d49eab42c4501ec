/*
 * Holds one off-time row's view binding and its Glide request manager, with the binding's root
 * view as the RecyclerView item view.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.offtime;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.dallenia.safepath.family.core.databinding.ParentControlDetailBinding;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

public final class OffTimeViewHolder extends RecyclerView.ViewHolder {
    public final ParentControlDetailBinding binding;
    public final RequestManager requestManager;

    public OffTimeViewHolder(ParentControlDetailBinding cellOffTimeBinding, RequestManager requestManager) {
        // The binding must be non-null, because its rootView is read before any other step.
        super(cellOffTimeBinding.rootView);
        NullChecks.checkNotNullParameter(requestManager, "requestManager");
        this.binding = cellOffTimeBinding;
        this.requestManager = requestManager;
    }
}
