/*
 * Exposes the views of one toggle row as typed fields taken from a ContactEditableBinding, along
 * with the ReminderAdapter that owns the row; the binding's root becomes the item view. Each field
 * is cast once here, so the bound views must be FrameLayout, TextView and SwitchCompat as cast, or
 * construction throws ClassCastException.
 */
package com.dallenia.safepath.family.core.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dallenia.safepath.family.core.databinding.ContactEditableBinding;

public final class ToggleViewHolder extends RecyclerView.ViewHolder {

    public final ReminderAdapter listener;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView valueView;
    public final TextView detailView;
    public final SwitchCompat toggle;
    public final View rootView;
    public final FrameLayout frameLayout;


    public ToggleViewHolder(ReminderAdapter listener, ContactEditableBinding binding) {
        super(binding.rootLayout);
        this.listener = listener;
        this.rootView = binding.contactLayout;
        this.frameLayout = (FrameLayout) binding.cancelButton;
        this.titleView = (TextView) binding.deleteButton;
        this.subtitleView = (TextView) binding.primaryEditText;
        this.valueView = (TextView) binding.numberText;
        this.detailView = binding.nameText;
        this.toggle = (SwitchCompat) binding.saveButton;
    }
}
