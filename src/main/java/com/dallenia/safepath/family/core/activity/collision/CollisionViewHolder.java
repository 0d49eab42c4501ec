/*
 * Holds one collision row's binding so that onBindViewHolder can set its name text; the binding's
 * root layout becomes the item view.
 */
package com.dallenia.safepath.family.core.activity.collision;

import androidx.recyclerview.widget.RecyclerView;

import com.dallenia.safepath.family.core.databinding.IconTextBinding2;

public final class CollisionViewHolder extends RecyclerView.ViewHolder {

    public final IconTextBinding2 binding;

    public CollisionViewHolder(IconTextBinding2 binding) {
        super(binding.rootLayout);
        this.binding = binding;
    }
}
