/*
 * An account event carrying an entered PIN code, compared by value.
 */
package com.dallenia.safepath.family.core.activity.settings.base;

import android.support.v4.media.SharedSnippets;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

public final class OnPinCodeEntered extends AccountEvent {
    public final String pinCode;

    /**
     * Rejects a null pinCode, so equals and hashCode never see null.
     */
    public OnPinCodeEntered(String pinCode) {
        NullChecks.checkNotNullParameter(pinCode, "pinCode");
        this.pinCode = pinCode;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Two events with the same pinCode are equal even if created separately.
        return (obj instanceof OnPinCodeEntered) && NullChecks.areEqual(this.pinCode, ((OnPinCodeEntered) obj).pinCode);
    }

    public int hashCode() {
        return this.pinCode.hashCode();
    }

    public String toString() {
        return SharedSnippets.endToString(new StringBuilder("OnButtonClicked(pinCode="), this.pinCode, ")");
    }
}
