/*
 * Immutable value holding the privacy screen's two document URLs and two flags, with equality over
 * all four fields. copy$default builds a changed copy, using a bit mask to choose which fields
 * come from the old state and which from the arguments.
 */
package com.dallenia.safepath.family.core.activity.privacy;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

public final class PrivacyUiState {
    public final String privacyPolicyUrl;
    public final String termsAndConditionsUrl;
    public final boolean allowsParentalControls;
    public final boolean isChildInvite;

    /**
     * Parameter order differs from field order: the parental-controls flag comes second, between
     * the two URLs, so positional calls must follow this signature.
     */
    public PrivacyUiState(String privacyPolicyUrl, boolean allowsParentalControls, String termsAndConditionsUrl, boolean isChildInvite) {
        NullChecks.checkNotNullParameter(privacyPolicyUrl, "privacyPolicyUrl");
        NullChecks.checkNotNullParameter(termsAndConditionsUrl, "termsAndConditionsUrl");
        this.privacyPolicyUrl = privacyPolicyUrl;
        this.termsAndConditionsUrl = termsAndConditionsUrl;
        this.allowsParentalControls = allowsParentalControls;
        this.isChildInvite = isChildInvite;
    }

    public static PrivacyUiState copy$default(PrivacyUiState privacyUiState, String str, String str2, boolean z, boolean z2, int i) {
        // Bit 1 keeps privacyPolicyUrl, 2 termsAndConditionsUrl, 4 allowsParentalControls and 8
        // isChildInvite. Example: mask 5 (1 plus 4) keeps the policy URL and parental flag from
        // privacyUiState and takes the terms URL and child-invite flag from the arguments, while
        // mask 15 returns a copy equal to the source.
        if ((i & 1) != 0) {
            str = privacyUiState.privacyPolicyUrl;
        }
        if ((i & 2) != 0) {
            str2 = privacyUiState.termsAndConditionsUrl;
        }
        String str3 = str2;
        if ((i & 4) != 0) {
            z = privacyUiState.allowsParentalControls;
        }
        boolean z3 = z;
        if ((i & 8) != 0) {
            z2 = privacyUiState.isChildInvite;
        }
        // Even with mask 0, where no field is read, this call dereferences the source state, so a
        // null state throws NullPointerException.
        privacyUiState.getClass();
        NullChecks.checkNotNullParameter(str, "privacyPolicyUrl");
        NullChecks.checkNotNullParameter(str3, "termsAndConditionsUrl");
        // Arguments are reordered to match the constructor: URL, flag, URL, flag.
        return new PrivacyUiState(str, z3, str3, z2);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PrivacyUiState)) {
            return false;
        }
        PrivacyUiState privacyUiState = (PrivacyUiState) obj;
        // URLs compare through NullChecks.areEqual and flags with !=; any single difference makes
        // the two states unequal.
        if (!NullChecks.areEqual(this.privacyPolicyUrl, privacyUiState.privacyPolicyUrl) || !NullChecks.areEqual(this.termsAndConditionsUrl, privacyUiState.termsAndConditionsUrl) || this.allowsParentalControls != privacyUiState.allowsParentalControls || this.isChildInvite != privacyUiState.isChildInvite) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Chains the four fields in declaration order, starting from the policy URL's hash and
        // passing 31 to each step, so states equal under equals() hash alike.
        return Boolean.hashCode(this.isChildInvite) + android.support.v4.media.SharedSnippets.hashStep(this.allowsParentalControls, androidx.core.provider.MoreSharedSnippets.hashStep(this.termsAndConditionsUrl, this.privacyPolicyUrl.hashCode() * 31, 31), 31);
    }

    @Override
    public final String toString() {
        // The text starts with the label PrivacyStatementState rather than the class name, so
        // anything reading this output should expect that label.
        StringBuilder sb = new StringBuilder("PrivacyStatementState(privacyPolicyUrl=");
        sb.append(this.privacyPolicyUrl);
        sb.append(", termsAndConditionsUrl=");
        sb.append(this.termsAndConditionsUrl);
        sb.append(", allowsParentalControls=");
        sb.append(this.allowsParentalControls);
        sb.append(", isChildInvite=");
        return android.support.v4.media.SharedSnippets.endToString(sb, this.isChildInvite, ")");
    }
}
