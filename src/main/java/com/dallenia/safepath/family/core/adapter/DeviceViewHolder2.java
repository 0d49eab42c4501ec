/*
 * Holds one list row's view binding together with a Glide request manager and a settings provider,
 * so code binding the row can reach all three through the holder.
 */
package com.dallenia.safepath.family.core.adapter;

import androidx.recyclerview.widget.RecyclerView;

public final class DeviceViewHolder2 extends RecyclerView.ViewHolder {
    public final com.dallenia.safepath.family.core.databinding.IconTextBinding2 binding;
    public final com.bumptech.glide.RequestManager requestManager;
    public final com.dallenia.safepath.family.core.data.service.ApptentiveSettingsProvider service;

    public DeviceViewHolder2(com.dallenia.safepath.family.core.databinding.IconTextBinding2 binding, com.bumptech.glide.RequestManager requestManager, com.dallenia.safepath.family.core.data.service.ApptentiveSettingsProvider service) {
        // The binding's rootLayout becomes this holder's itemView, the view RecyclerView lays out
        // and recycles.
        super(binding.rootLayout);
        this.binding = binding;
        this.requestManager = requestManager;
        this.service = service;
    }
}
