/*
 * Data-free event for the back button, shared through one instance. equals matches any
 * OnBackButtonClicked and hashCode is a constant, so separately created instances still compare
 * equal.
 */
package com.dallenia.safepath.family.core.activity.invite.adult;

public final class OnBackButtonClicked extends CreateProfileEvent {
    public static final OnBackButtonClicked instance = new OnBackButtonClicked();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof OnBackButtonClicked) && true;
    }

    @Override
    public final int hashCode() {
        return 70309845;
    }

    @Override
    public final String toString() {
        return "OnBackButtonClicked";
    }
}
