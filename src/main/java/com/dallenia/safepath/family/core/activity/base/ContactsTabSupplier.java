/*
 * A Supplier bound to a BaseContactsActivity that returns one of its tabs: type 0 gives the
 * favourites tab, and any other value gives the all-contacts tab.
 */
package com.dallenia.safepath.family.core.activity.base;

import java.util.function.Supplier;

public final class ContactsTabSupplier implements Supplier {
    public final int type;
    public final BaseContactsActivity activity;

    public ContactsTabSupplier(BaseContactsActivity baseContactsActivity, int i) {
        this.type = i;
        this.activity = baseContactsActivity;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        int i = this.type;
        BaseContactsActivity baseContactsActivity = this.activity;
        // The tab is fetched from the activity on each get() call and is not cached.
        switch (i) {
            case 0:
                return baseContactsActivity.getFavouritesTab();
            default:
                return baseContactsActivity.getAllContactsTab();
        }
    }
}
