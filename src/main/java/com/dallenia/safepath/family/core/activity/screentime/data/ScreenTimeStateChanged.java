/*
 * A ScreenTimeEvent that carries the requested enabled value in one boolean, state. Equality, hash
 * and text form depend only on that flag.
 */
package com.dallenia.safepath.family.core.activity.screentime.data;

public final class ScreenTimeStateChanged extends ScreenTimeEvent {
    public final boolean state;

    public ScreenTimeStateChanged(boolean state) {
        this.state = state;
    }

    /**
     * Any object that is not a ScreenTimeStateChanged is unequal, whatever its flag.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ScreenTimeStateChanged)) {
            return false;
        }
        ScreenTimeStateChanged that = (ScreenTimeStateChanged) other;
        if (this.state == that.state) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.state);
    }

    @Override
    public final String toString() {
        return android.support.v4.media.SharedSnippets.endToString(new StringBuilder("ScreenTimeStateChanged(state="), this.state, ")");
    }
}
