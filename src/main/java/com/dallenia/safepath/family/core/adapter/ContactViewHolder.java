/*
 * Holds one contact row. The binding's root, cast to ActionRow, is both the item view given to
 * RecyclerView.ViewHolder and the row field, kept alongside the owning adapter that bind-time
 * click listeners use.
 */
package com.dallenia.safepath.family.core.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.avast.android.ui.view.list.ActionRow;
import com.dallenia.safepath.family.core.databinding.AlternateRootBinding;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

public final class ContactViewHolder extends RecyclerView.ViewHolder {
    public static final int ITEM_TYPE = 0;
    public final ContactListAdapter adapter;
    public final ActionRow row;

    public ContactViewHolder(final ContactListAdapter adapter, final AlternateRootBinding alternateRootBinding) {
        super((ActionRow) alternateRootBinding.rootView);
        final ActionRow root = (ActionRow) alternateRootBinding.rootView;
        // The root is null-checked only after super has already received it, then stored as row.
        NullChecks.checkValueNotNull(root, "getRoot(...)");
        this.adapter = adapter;
        this.row = root;
    }
}
