/*
 * Wraps an image-and-text row binding for a RecyclerView and keeps a one-argument callback;
 * DispatchClickListener case 0 passes this holder's adapter position to that callback.
 */
package com.dallenia.safepath.family.core.activity.drive.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.dallenia.safepath.family.core.databinding.ImageTextBinding;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

import kotlin.jvm.functions.Function1;

public final class ClickableViewHolder extends RecyclerView.ViewHolder {
    public final Function1 clickListener;
    public final ImageTextBinding binding;

    public ClickableViewHolder(ImageTextBinding binding, Function1 clickListener) {
        super(binding.root);
        // Fails fast on a null callback; the binding is not checked here.
        NullChecks.checkNotNullParameter(clickListener, "clickListener");
        this.binding = binding;
        this.clickListener = clickListener;
    }
}
