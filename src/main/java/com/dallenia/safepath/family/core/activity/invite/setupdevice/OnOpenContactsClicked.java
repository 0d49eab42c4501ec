/*
 * Singleton event for opening contacts. It extends SetUpDeviceEvent directly rather than
 * SkipEvent. Equality is decided by type alone, and the hash is a constant.
 */
package com.dallenia.safepath.family.core.activity.invite.setupdevice;

public final class OnOpenContactsClicked extends SetUpDeviceEvent {
    public static final OnOpenContactsClicked INSTANCE = new OnOpenContactsClicked();

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Any object of this class is equal to INSTANCE, so creating a fresh instance still
        // matches the shared one.
        if (!(o instanceof OnOpenContactsClicked)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -2015254941;
    }

    @Override
    public final String toString() {
        return "OnOpenContactsClicked";
    }
}
