package com.dallenia.safepath.family.core.fragment.tab.dashboard.viewholder;

import android.view.View;

/**
 * View holder that only wraps a view and adds no binding logic of its own.
 */
public final class EmptyViewHolder extends DashboardItemViewHolder {

    public EmptyViewHolder(View view) {
        super(view);
    }
}
