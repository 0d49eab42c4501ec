package com.dallenia.safepath.family.core.fragment.tab.dashboard.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.att.securefamilyplus.databinding.PhoneNumberBinding;
import com.dallenia.safepath.family.core.fragment.tab.dashboard.viewholder.TimeLimitsFragmentCallback;

/**
 * Row of the child's time limits: holds the row's binding and the listener that a tap on the row
 * reaches.
 */
public final class ChildTimeLimitViewHolder extends RecyclerView.ViewHolder {
    public final PhoneNumberBinding binding;
    public final TimeLimitsFragmentCallback listener;

    public ChildTimeLimitViewHolder(PhoneNumberBinding binding, TimeLimitsFragmentCallback listener) {
        super(binding.getRoot());
        this.binding = binding;
        this.listener = listener;
    }
}
