/*
 * Base type for all navigation holders. The adapter creates one subclass per layout and calls bind
 * with the entry at the position, and each subclass casts that entry to its own data subtype.
 */
package com.dallenia.safepath.family.core.adapter.navigationview.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dallenia.safepath.family.core.data.model.navigationview.NavigationViewData;

public abstract class NavigationViewHolder extends RecyclerView.ViewHolder {
    public NavigationViewHolder(View view) {
        super(view);
    }

    public abstract void bind(NavigationViewData navigationViewData);
}
