/*
 * Holds an item's LayoutBinding together with a Glide RequestManager and app Resources, so binding
 * code can load images into the layout.
 */
package com.dallenia.safepath.family.core.adapter;

import android.content.res.Resources;

import androidx.recyclerview.widget.RecyclerView;

import com.att.securefamilyplus.databinding.LayoutBinding;
import com.bumptech.glide.RequestManager;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

public final class ImageViewHolder extends RecyclerView.ViewHolder {
    public final LayoutBinding binding;
    public final RequestManager requestManager;
    public final Resources resources;

    public ImageViewHolder(final LayoutBinding binding, final RequestManager requestManager, final Resources resources) {
        super(binding.getRootLayout());
        // Only requestManager and resources pass through null checks; binding is already
        // dereferenced by the super call, so a null binding fails there first.
        NullChecks.checkParameterNotNull(requestManager, "requestManager");
        NullChecks.checkParameterNotNull(resources, "resources");
        this.binding = binding;
        this.requestManager = requestManager;
        this.resources = resources;
    }
}
