/*
 * A view holder that wraps a MaterialTextBinding, with the binding's root as its item view. The
 * binding stays public for the code that binds rows.
 */
package com.dallenia.safepath.family.core.activity.faq.adapter;

import com.dallenia.safepath.family.core.databinding.MaterialTextBinding;

public final class FaqImageHolder extends FaqBaseViewHolder {

    public final MaterialTextBinding binding;

    public FaqImageHolder(MaterialTextBinding materialTextBinding) {
        super(materialTextBinding.getRoot());
        this.binding = materialTextBinding;
    }
}
