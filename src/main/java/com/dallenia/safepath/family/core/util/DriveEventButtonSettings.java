/*
 * Immutable pair of a text style id and a tint id, compared and hashed by value.
 */
package com.dallenia.safepath.family.core.util;

import android.support.v4.media.SharedSnippets;

public final class DriveEventButtonSettings {
    public final int textStyle;
    public final int tint;

    public DriveEventButtonSettings(int textStyle, int tint) {
        this.textStyle = textStyle;
        this.tint = tint;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The class is final, so instanceof here is an exact type check.
        if (!(obj instanceof DriveEventButtonSettings)) {
            return false;
        }
        DriveEventButtonSettings driveEventButtonSettings = (DriveEventButtonSettings) obj;
        if (this.textStyle != driveEventButtonSettings.textStyle) {
            return false;
        }
        if (this.tint != driveEventButtonSettings.tint) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes 31 × textStyle + tint, since Integer.hashCode returns the value itself:
        // textStyle 2 and tint 5 give 67.
        return Integer.hashCode(this.tint) + (Integer.hashCode(this.textStyle) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("DriveEventButtonSettings(textStyle=");
        sb.append(this.textStyle);
        sb.append(", tint=");
        return SharedSnippets.endToString(sb, this.tint, ")");
    }
}
