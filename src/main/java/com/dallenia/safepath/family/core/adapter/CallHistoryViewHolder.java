/*
 * Keeps the bound views of one call history row, and the binding's root becomes the item view.
 * setTextColors gives the phone number, date and time views one shared color.
 */
package com.dallenia.safepath.family.core.adapter;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.att.securefamilyplus.databinding.PhoneNumberBinding;

public final class CallHistoryViewHolder extends RecyclerView.ViewHolder {

    public final PhoneNumberBinding binding;

    public CallHistoryViewHolder(PhoneNumberBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    /**
     * CallHistoryAdapter calls this while binding and colors the contact name view separately.
     */
    public final void setTextColors(int color) {
        TextView textView = (TextView) binding.iconImageView;
        textView.setTextColor(color);
        TextView textView2 = (TextView) binding.regionEditText;
        textView2.setTextColor(color);
        TextView textView3 = (TextView) binding.phoneNumberEditText;
        textView3.setTextColor(color);
    }
}
