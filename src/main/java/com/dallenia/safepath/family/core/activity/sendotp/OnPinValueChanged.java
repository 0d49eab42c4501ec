/*
 * Event carrying the current text of the PIN field; equality and hash code follow the string, so
 * two events with the same text are interchangeable.
 */
package com.dallenia.safepath.family.core.activity.sendotp;

import android.support.v4.media.SharedSnippets;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

public final class OnPinValueChanged extends SendOtpEvent {
    public final String value;

    public OnPinValueChanged(String str) {
        // Null is rejected here, while an empty string passes and hashes to 0.
        NullChecks.checkNotNullParameter(str, "value");
        this.value = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OnPinValueChanged)) {
            return false;
        }
        if (!NullChecks.areEqual(this.value, ((OnPinValueChanged) obj).value)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        // The text is built from the prefix, the value and a closing parenthesis.
        return SharedSnippets.endToString(new StringBuilder("OnPinValueChanged(value="), this.value, ")");
    }
}
