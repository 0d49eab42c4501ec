/*
 * Binds one time-limits row for a RecyclerView and keeps a callback beside it; unlike
 * ClickableViewHolder, the callback is not null-checked.
 */
package com.dallenia.safepath.family.core.activity.drive.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.att.securefamilyplus.databinding.TimeLimitsItemBinding;

import kotlin.jvm.functions.Function1;

public final class ListViewHolder extends RecyclerView.ViewHolder {
    /**
     * 0 is the view type RecyclerView uses when an adapter does not override getItemViewType.
     */
    public static final int DEFAULT_VIEW_TYPE = 0;
    public final TimeLimitsItemBinding binding;
    public final Function1 callback;

    public ListViewHolder(TimeLimitsItemBinding binding, Function1 callback) {
        super(binding.getRootLayout());
        this.binding = binding;
        this.callback = callback;
    }
}
