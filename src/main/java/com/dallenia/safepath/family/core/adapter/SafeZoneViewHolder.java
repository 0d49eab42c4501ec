/*
 * Row holder that keeps its ContactEditAdapter, a ContactEditableBinding whose root layout becomes
 * the item view, and a Glide RequestManager. ContactClickListener reads this holder's binding
 * position to find the tapped contact in the adapter's list.
 */
package com.dallenia.safepath.family.core.adapter;

import com.bumptech.glide.RequestManager;
import com.dallenia.safepath.family.core.databinding.ContactEditableBinding;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

public final class SafeZoneViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {

    public final ContactEditAdapter adapter;
    public final ContactEditableBinding binding;
    public final RequestManager requestManager;

    public SafeZoneViewHolder(ContactEditAdapter adapter, ContactEditableBinding binding, RequestManager requestManager) {
        super(binding.rootLayout);
        NullChecks.checkNotNullParameter(requestManager, "requestManager");
        this.adapter = adapter;
        this.binding = binding;
        this.requestManager = requestManager;
    }
}
