/*
 * Value holder for a header string and two Compose MutableState objects for the confirm and skip
 * popups. equals, hashCode and toString cover all three fields, so two instances built from the
 * same header text and the same state objects are equal.
 */
package com.dallenia.safepath.family.core.activity.permission.accessibility;

import androidx.compose.runtime.MutableState;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

public final class AccessibilitySetupUiState {

    public final String headerBody;

    public final MutableState showingConfirmPopup;

    public final MutableState showingSkipPopup;

    /**
     * Only the two states are null-checked; headerBody is not, yet hashCode calls
     * headerBody.hashCode() directly, so a non-null header is needed before the object is hashed.
     */
    public AccessibilitySetupUiState(String headerBody, MutableState showingConfirmPopup, MutableState showingSkipPopup) {
        NullChecks.checkNotNullParameter(showingConfirmPopup, "showingConfirmPopup");
        NullChecks.checkNotNullParameter(showingSkipPopup, "showingSkipPopup");
        this.headerBody = headerBody;
        this.showingConfirmPopup = showingConfirmPopup;
        this.showingSkipPopup = showingSkipPopup;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AccessibilitySetupUiState)) {
            return false;
        }
        AccessibilitySetupUiState accessibilitySetupUiState = (AccessibilitySetupUiState) other;
        return NullChecks.areEqual(this.headerBody, accessibilitySetupUiState.headerBody) && NullChecks.areEqual(this.showingConfirmPopup, accessibilitySetupUiState.showingConfirmPopup) && NullChecks.areEqual(this.showingSkipPopup, accessibilitySetupUiState.showingSkipPopup);
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier mix: with field hashes 1, 2 and 3 the result is (1*31+2)*31+3 =
        // 1026.
        return (((this.headerBody.hashCode() * 31) + this.showingConfirmPopup.hashCode()) * 31) + this.showingSkipPopup.hashCode();
    }

    @Override
    public String toString() {
        return "AccessibilitySetupUiState(headerBody=" + this.headerBody + ", showingConfirmPopup=" + this.showingConfirmPopup + ", showingSkipPopup=" + this.showingSkipPopup + ")";
    }
}
