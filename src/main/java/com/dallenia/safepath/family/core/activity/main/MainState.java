/*
 * Immutable value holding one visibility flag. equals and hashCode use only isVisible, so two
 * states with the same flag are interchangeable, and toString shows the flag inside a
 * MainState(...) label.
 */
package com.dallenia.safepath.family.core.activity.main;

public final class MainState {
    public final boolean isVisible;

    public MainState(boolean z) {
        this.isVisible = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MainState)) {
            return false;
        }
        return this.isVisible == ((MainState) obj).isVisible;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.isVisible);
    }

    @Override
    public final String toString() {
        return android.support.v4.media.SharedSnippets.endToString(new StringBuilder("MainState(isVisible="), this.isVisible, ")");
    }
}
