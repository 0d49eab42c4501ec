/*
 * Holds a ProfileImageBinding, whose rootLayout becomes the item view, together with a
 * RequestManager.
 */
package com.dallenia.safepath.family.core.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.dallenia.safepath.family.core.databinding.ProfileImageBinding;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

public final class SafezoneMemberViewHolder extends RecyclerView.ViewHolder {
    public final ProfileImageBinding binding;
    public final RequestManager requestManager;

    /**
     * The request manager is checked before being stored; the binding is not, and a null binding
     * fails when the constructor reads rootLayout.
     */
    public SafezoneMemberViewHolder(ProfileImageBinding profileImageBinding, RequestManager requestManager) {
        super(profileImageBinding.rootLayout);
        NullChecks.checkNotNullParameter(requestManager, "requestManager");
        this.binding = profileImageBinding;
        this.requestManager = requestManager;
    }
}
