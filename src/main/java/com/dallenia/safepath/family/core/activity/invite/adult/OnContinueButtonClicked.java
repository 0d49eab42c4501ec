/*
 * Data-free event for the continue button, shared through one instance. equals matches any
 * OnContinueButtonClicked and hashCode is a fixed number, so all instances compare and hash alike.
 */
package com.dallenia.safepath.family.core.activity.invite.adult;

public final class OnContinueButtonClicked extends CreateProfileEvent {
    public static final OnContinueButtonClicked instance = new OnContinueButtonClicked();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof OnContinueButtonClicked) && true;
    }

    @Override
    public final int hashCode() {
        return 619150485;
    }

    @Override
    public final String toString() {
        return "OnContinueButtonClicked";
    }
}
