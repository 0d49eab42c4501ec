package com.dallenia.safepath.family.core.adapter;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A cell of the avatar grid; the binding holds the row (root) and its avatar image (field c).
 */
public final class AvatarViewHolder extends RecyclerView.ViewHolder {
    public final com.skydoves.balloon.databinding.SingleViewBinding binding;

    public AvatarViewHolder(com.skydoves.balloon.databinding.SingleViewBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
