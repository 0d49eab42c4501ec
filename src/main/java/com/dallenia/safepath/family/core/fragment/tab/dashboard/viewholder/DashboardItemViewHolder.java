/*
 * Base holder for child dashboard rows: each subclass wraps a binding's root view and overrides
 * bind, most of them casting the ChildDashboardItem to their own item type before filling views.
 */
package com.dallenia.safepath.family.core.fragment.tab.dashboard.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dallenia.safepath.family.core.data.model.dashboard.ChildDashboardItem;

public abstract class DashboardItemViewHolder extends RecyclerView.ViewHolder {

    public void bind(ChildDashboardItem item) {
        //nop -- subclasses bind their own item
    }

    public DashboardItemViewHolder(View view) {
        super(view);
    }

}
