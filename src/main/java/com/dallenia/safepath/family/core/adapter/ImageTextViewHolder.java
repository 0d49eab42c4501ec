/*
 * Holds a row's name text and icon views taken from a ContactEditableBinding, plus the
 * LinkedAccountsAdapter passed in.
 */
package com.dallenia.safepath.family.core.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dallenia.safepath.family.core.databinding.ContactEditableBinding;

public final class ImageTextViewHolder extends RecyclerView.ViewHolder {
    public final LinkedAccountsAdapter adapter;
    public final TextView nameText;
    public final ImageView iconView;

    public ImageTextViewHolder(LinkedAccountsAdapter linkedAccountsAdapter, ContactEditableBinding contactEditableBinding) {
        super(contactEditableBinding.rootLayout);
        this.adapter = linkedAccountsAdapter;
        this.nameText = contactEditableBinding.nameText;
        // iconView is the binding's saveButton, so that view must be an ImageView or the cast
        // throws ClassCastException.
        this.iconView = (ImageView) contactEditableBinding.saveButton;
    }
}
