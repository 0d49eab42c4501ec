/*
 * Stateless singleton event. equals accepts any OnDismissClicked and hashCode is a fixed constant,
 * so extra instances still equal INSTANCE.
 */
package com.dallenia.safepath.family.core.activity.main;

public final class OnDismissClicked extends MainEvent {
    public static final OnDismissClicked INSTANCE = new OnDismissClicked();

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof OnDismissClicked);
    }

    @Override
    public final int hashCode() {
        return -455800960;
    }

    @Override
    public final String toString() {
        return "OnDismissClicked";
    }
}
