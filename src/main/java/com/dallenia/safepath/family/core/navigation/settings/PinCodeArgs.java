/*
 * Immutable holder of one boolean, equal and hashed by that flag alone.
 */
package com.dallenia.safepath.family.core.navigation.settings;

import com.dallenia.safepath.family.core.geofence.ComposeUpdater;

public final class PinCodeArgs extends ComposeUpdater {
    public final boolean extraInputState;

    public PinCodeArgs(boolean z) {
        this.extraInputState = z;
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PinCodeArgs)) {
            return false;
        }
        // Only the flag is compared, so two instances with the same flag are interchangeable as
        // arguments.
        return this.extraInputState == ((PinCodeArgs) other).extraInputState;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Boolean.hashCode returns 1231 for true and 1237 for false, so the two possible values
        // hash apart.
        return Boolean.hashCode(this.extraInputState);
    }

    @Override // java.lang.Object
    public final String toString() {
        return android.support.v4.media.SharedSnippets.endToString(new StringBuilder("Args(extraInputState="), this.extraInputState, ")");
    }
}
