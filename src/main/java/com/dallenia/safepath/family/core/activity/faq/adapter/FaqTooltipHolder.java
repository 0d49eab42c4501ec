/*
 * A view holder that wraps a balloon SingleViewBinding, with its root as the item view. The
 * binding is public.
 */
package com.dallenia.safepath.family.core.activity.faq.adapter;

public final class FaqTooltipHolder extends FaqBaseViewHolder {

    public final com.skydoves.balloon.databinding.SingleViewBinding binding;

    public FaqTooltipHolder(com.skydoves.balloon.databinding.SingleViewBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
