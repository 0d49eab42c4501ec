/*
 * Holds one invite-list row: its binding with the number text and radio button, plus the owning
 * InviteListAdapter. The binding's ConstraintLayout root is the item view.
 */
package com.att.securefamilyplus.fragments.invite;

import androidx.recyclerview.widget.RecyclerView;

import com.att.securefamilyplus.databinding.AppBarBinding;

public final class InviteViewHolder extends RecyclerView.ViewHolder {

    public final InviteListAdapter adapter;
    public final AppBarBinding binding;

    public InviteViewHolder(InviteListAdapter adapter, AppBarBinding binding) {
        super(binding.asConstraintLayout());
        this.adapter = adapter;
        this.binding = binding;
    }
}
