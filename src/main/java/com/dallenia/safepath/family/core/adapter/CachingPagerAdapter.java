package com.dallenia.safepath.family.core.adapter;

import android.view.ViewGroup;

import java.util.HashMap;

/**
 * Pager adapter that keeps a map of the pages currently alive so callers can reach them by
 * position.
 */
public abstract class CachingPagerAdapter extends androidx.fragment.app.p1 {
    // Items currently instantiated, keyed by position.
    public final HashMap fragments = new HashMap();

    public CachingPagerAdapter(androidx.fragment.app.FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    @Override
    public void a(ViewGroup container, int position, Object object) {
        com.dallenia.safepath.family.core.fragment.callandtext.NullChecks.checkNotNullParameter(container, "container");
        com.dallenia.safepath.family.core.fragment.callandtext.NullChecks.checkNotNullParameter(object, "object");

        fragments.remove(position);
        super.a(container, position, object);
    }

    @Override
    public final Object e(ViewGroup container, int position) {
        com.dallenia.safepath.family.core.fragment.callandtext.NullChecks.checkNotNullParameter(container, "container");
        Object item = super.e(container, position);

        fragments.put(position, item);
        return item;
    }
}
