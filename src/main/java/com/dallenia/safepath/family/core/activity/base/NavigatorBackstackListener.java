package com.dallenia.safepath.family.core.activity.base;

import androidx.fragment.app.FragmentManager;

/**
 * Only stores its target and type number. It adds no behaviour of its own on a back stack change.
 */
public final class NavigatorBackstackListener implements FragmentManager.OnBackStackChangedListener {
    public final int type;
    public final Object target;

    public NavigatorBackstackListener(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public void onBackStackChanged() {
    }
}
