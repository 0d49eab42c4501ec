/*
 * Bundles an item-click handler, a dismiss handler and the expandedStates object for category rows
 * in one immutable holder. The constructor runs NullChecks only on the expanded-states argument;
 * the two handlers are stored as given.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ui;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

public final class CategoryExpansionHolder {

    public final androidx.compose.runtime.snapshots.c0 expandedStates;

    public final kotlin.jvm.functions.a onDismiss;

    public final kotlin.jvm.functions.k onItemClick;

    public CategoryExpansionHolder(CategoryBottomSheetClick onItemClick, FilteringToggleAction onDismiss, androidx.compose.runtime.snapshots.c0 categoryExpendedStates) {
        NullChecks.checkNotNullParameter(categoryExpendedStates, "categoryExpendedStates");
        this.onItemClick = onItemClick;
        this.onDismiss = onDismiss;
        this.expandedStates = categoryExpendedStates;
    }
}
