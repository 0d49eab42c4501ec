/*
 * Row holder whose item view is the PhoneNumberBinding's constraint-layout root. A tap anywhere on
 * the row goes to a DispatchingClickListener built with kind 23, the adapter and this holder.
 */
package com.dallenia.safepath.family.core.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.att.securefamilyplus.activities.account.DispatchingClickListener;
import com.att.securefamilyplus.databinding.PhoneNumberBinding;

public final class AddAccountViewHolder extends RecyclerView.ViewHolder {

    public final PhoneNumberBinding binding;
    public static final int viewType = 0;

    public AddAccountViewHolder(DeviceListAdapter2 adapter, PhoneNumberBinding binding) {
        super(binding.asConstraintLayout());
        this.binding = binding;

        this.itemView.setOnClickListener(new DispatchingClickListener(23, adapter, this));
    }

}
