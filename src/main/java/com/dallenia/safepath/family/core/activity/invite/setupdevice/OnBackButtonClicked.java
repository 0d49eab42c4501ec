/*
 * Singleton back-button event in the SkipEvent group. All instances compare equal to each other,
 * and every instance has the same constant hash and text.
 */
package com.dallenia.safepath.family.core.activity.invite.setupdevice;

public final class OnBackButtonClicked extends SkipEvent {
    /**
     * Use this shared instance; any other instance would still be equal to it.
     */
    public static final OnBackButtonClicked INSTANCE = new OnBackButtonClicked();

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof OnBackButtonClicked)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 249436086;
    }

    @Override
    public final String toString() {
        return "OnBackButtonClicked";
    }
}
