/*
 * Row holder built on a ContactEditableBinding's root layout. It keeps its adapter and three views
 * from the binding: saveButton as removeButton, numberText as accountNameView and nameText as
 * statusTextView.
 */
package com.dallenia.safepath.family.core.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.dallenia.safepath.family.core.databinding.ContactEditableBinding;

public final class LinkedAccountViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {

    public final TextView accountNameView;
    public final DeviceListAdapter3 adapter;
    public final ImageView removeButton;
    public final TextView statusTextView;
    public static final int viewType = 0;

    public LinkedAccountViewHolder(DeviceListAdapter3 adapter, ContactEditableBinding binding) {
        super(binding.rootLayout);
        this.adapter = adapter;
        this.removeButton = (ImageView) binding.saveButton;
        this.accountNameView = (TextView) binding.numberText;
        this.statusTextView = binding.nameText;
    }

}
