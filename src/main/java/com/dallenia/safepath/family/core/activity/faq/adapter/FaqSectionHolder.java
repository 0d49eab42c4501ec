/*
 * A view holder that wraps a ContactBinding, using its rootLayout as the item view. The binding
 * stays public for the code that binds rows.
 */
package com.dallenia.safepath.family.core.activity.faq.adapter;

import com.dallenia.safepath.family.core.databinding.ContactBinding;

public final class FaqSectionHolder extends FaqBaseViewHolder {

    public final ContactBinding binding;

    public FaqSectionHolder(ContactBinding contactBinding) {
        super(contactBinding.rootLayout);
        this.binding = contactBinding;
    }
}
