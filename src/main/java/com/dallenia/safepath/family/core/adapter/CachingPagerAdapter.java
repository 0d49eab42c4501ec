/*
 * Tracks which pages a FragmentStatePagerAdapter currently has instantiated. Every page object the
 * superclass returns is recorded by position, and the entry is dropped just before the superclass
 * destroys that page. Subclasses supply the pages themselves.
 */
package com.dallenia.safepath.family.core.adapter;

import android.view.ViewGroup;

import java.util.HashMap;

public abstract class CachingPagerAdapter extends androidx.fragment.app.FragmentStatePagerAdapter {
    // Items currently instantiated, keyed by position.
    public final HashMap fragments = new HashMap();

    public CachingPagerAdapter(androidx.fragment.app.FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        com.dallenia.safepath.family.core.fragment.callandtext.NullChecks.checkNotNullParameter(container, "container");
        com.dallenia.safepath.family.core.fragment.callandtext.NullChecks.checkNotNullParameter(object, "object");

        // The int position autoboxes to the same Integer key that instantiateItem stored, so the
        // matching entry is found and removed.
        fragments.remove(position);
        super.destroyItem(container, position, object);
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        com.dallenia.safepath.family.core.fragment.callandtext.NullChecks.checkNotNullParameter(container, "container");
        Object item = super.instantiateItem(container, position);

        // Records whatever the superclass returned, which can be a fragment it already held rather
        // than a newly created one.
        fragments.put(position, item);
        return item;
    }
}
