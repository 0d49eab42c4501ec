/*
 * Tells DiffUtil how to compare two ChildDashboardItem entries. Identity is decided by view type
 * alone. Content is decided by object equality, with a special case for collision cards. Both
 * methods cast their arguments, so a list holding anything else fails with ClassCastException.
 */
package com.dallenia.safepath.family.core.fragment.tab.dashboard.adapter;

import androidx.recyclerview.widget.DiffUtil;

import com.dallenia.safepath.family.core.data.model.dashboard.ChildDashboardItem;
import com.dallenia.safepath.family.core.data.model.dashboard.DriveCollisionDashboardItem;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

public final class ChildDashboardDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public final boolean areItemsTheSame(Object oldObj, Object newObj) {
        ChildDashboardItem oldItem = (ChildDashboardItem) oldObj;
        ChildDashboardItem newItem = (ChildDashboardItem) newObj;

        // Only the view type is compared, so two different items of the same type count as one
        // item whose content changed. DiffUtil then issues a change rather than a remove and an
        // insert.
        return oldItem.getViewType() == newItem.getViewType();
    }

    @Override
    public final boolean areContentsTheSame(Object oldObj, Object newObj) {
        ChildDashboardItem oldItem = (ChildDashboardItem) oldObj;
        ChildDashboardItem newItem = (ChildDashboardItem) newObj;
        // Equal items stop here; otherwise only the collision case below can still report
        // unchanged.
        if(NullChecks.areEqual(newItem, oldItem)) return true;
        // Collision cards count as unchanged while they show the same event
        return oldItem instanceof DriveCollisionDashboardItem && newItem instanceof DriveCollisionDashboardItem && ((DriveCollisionDashboardItem) oldItem).getCollisionFamilyEvent().getId() == (((DriveCollisionDashboardItem) newItem).getCollisionFamilyEvent().getId());
    }
}
