/*
 * Holder for plain navigation entries, whose whole row is a single TextView. bind writes the title
 * of DefaultNavigationViewData into that view.
 */
package com.dallenia.safepath.family.core.adapter.navigationview.viewholder;

import android.widget.TextView;

import com.dallenia.safepath.family.core.data.model.navigationview.DefaultNavigationViewData;
import com.dallenia.safepath.family.core.data.model.navigationview.NavigationViewData;

public final class DefaultViewHolder extends NavigationViewHolder {
    public final com.skydoves.balloon.databinding.SingleViewBinding binding;

    public DefaultViewHolder(com.skydoves.balloon.databinding.SingleViewBinding binding) {
        super((TextView) binding.rootView);
        this.binding = binding;
    }

    /**
     * The data must be DefaultNavigationViewData, or the cast throws.
     */
    @Override
    public final void bind(NavigationViewData navigationViewData) {
        ((TextView) this.binding.view).setText(((DefaultNavigationViewData) navigationViewData).getTitle());
    }
}
