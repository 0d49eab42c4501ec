/*
 * Keeps a profile row's binding together with the Glide RequestManager that ProfileAdapter uses to
 * load its avatar; the binding's rootLayout becomes the item view.
 */
package com.dallenia.safepath.family.core.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.dallenia.safepath.family.core.databinding.ProfileImageBinding;

public final class ProfileViewHolder extends RecyclerView.ViewHolder {

    public final ProfileImageBinding binding;
    public final RequestManager requestManager;

    public ProfileViewHolder(ProfileImageBinding binding, RequestManager requestManager) {
        super(binding.rootLayout);
        this.binding = binding;
        this.requestManager = requestManager;
    }
}
