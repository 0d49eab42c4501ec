package com.dallenia.safepath.family.core.activity.base;

import androidx.fragment.app.c1;

/**
 * Only stores its target and type number. It adds no behaviour of its own beyond c1.
 */
public final class NavigatorBackstackListener implements c1 {
    public final int type;
    public final Object target;

    public NavigatorBackstackListener(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }
}
