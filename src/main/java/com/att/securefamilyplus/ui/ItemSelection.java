/*
 * Immutable pair of a position and a non-null item collection. The position is stored exactly as
 * given and is not checked against the collection's size.
 */
package com.att.securefamilyplus.ui;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

import java.util.Collection;

public final class ItemSelection {
    public final int position;
    public final Collection items;

    public ItemSelection(int i, Collection collection) {
        NullChecks.checkNotNullParameter(collection, "items");
        this.position = i;
        this.items = collection;
    }
}
