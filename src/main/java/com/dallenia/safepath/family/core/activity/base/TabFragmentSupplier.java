package com.dallenia.safepath.family.core.activity.base;

import androidx.fragment.app.Fragment;

import java.util.function.Supplier;

/**
 * Builds the fragment of one contacts tab when the pager asks for it: tab 0 the favourites, tab 1
 * all contacts.
 */
public final class TabFragmentSupplier implements Supplier<Fragment> {
    public final BaseContactsActivity activity;
    public final int tab;

    public TabFragmentSupplier(BaseContactsActivity activity, int tab) {
        this.activity = activity;
        this.tab = tab;
    }

    @Override
    public Fragment get() {
        return tab == 0 ? activity.getFavouritesTab() : activity.getAllContactsTab();
    }
}
