package com.dallenia.safepath.family.core.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.dallenia.safepath.family.core.databinding.SwitchSettingsBinding;

/**
 * A quiet mode row of QuietModeAdapter: its views and the adapter it belongs to.
 */
public final class QuietModeViewHolder extends RecyclerView.ViewHolder {
    public final QuietModeAdapter adapter;
    public final SwitchSettingsBinding binding;

    public QuietModeViewHolder(QuietModeAdapter adapter, SwitchSettingsBinding binding) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
    }
}
