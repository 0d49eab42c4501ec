/*
 * Immutable args for the main time limits screen; the handler copies each field into an intent
 * extra by hand and skips the provision identifier extra when it is null. Equality and hashing
 * cover all four fields, with the nullable string handled last.
 */
package com.dallenia.safepath.family.core.navigation.timelimits;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.core.geofence.ComposeUpdater;

public final class TimeLimitsArgs extends ComposeUpdater {
    public final long profileId;
    public final boolean onboardingFlow;
    public final boolean fromMain;
    /**
     * Only nullable field; a null value hashes to 0 and equals another null.
     */
    public final String provisionIdentifier;

    /**
     * The string is the second parameter though it is the last field.
     */
    public TimeLimitsArgs(long profileId, String provisionIdentifier, boolean onboardingFlow, boolean fromMain) {
        this.profileId = profileId;
        this.onboardingFlow = onboardingFlow;
        this.fromMain = fromMain;
        this.provisionIdentifier = provisionIdentifier;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TimeLimitsArgs)) {
            return false;
        }
        TimeLimitsArgs timeLimitsArgs = (TimeLimitsArgs) obj;
        if (this.profileId != timeLimitsArgs.profileId) {
            return false;
        }
        if (this.onboardingFlow != timeLimitsArgs.onboardingFlow) {
            return false;
        }
        if (this.fromMain != timeLimitsArgs.fromMain) {
            return false;
        }
        return NullChecks.areEqual(this.provisionIdentifier, timeLimitsArgs.provisionIdentifier);
    }

    public final int hashCode() {
        // For profileId 3, Long.hashCode gives 3 and times 31 gives 93; the nested hashStep calls
        // then fold in the onboarding and fromMain flags before the string's hash is added.
        int f = android.support.v4.media.SharedSnippets.hashStep(this.fromMain, android.support.v4.media.SharedSnippets.hashStep(this.onboardingFlow, Long.hashCode(this.profileId) * 31, 31), 31);
        String str = this.provisionIdentifier;
        return f + (str == null ? 0 : str.hashCode());
    }

    public final String toString() {
        return "Args(profileId=" + this.profileId + ", onboardingFlow=" + this.onboardingFlow + ", fromMain=" + this.fromMain + ", provisionIdentifier=" + this.provisionIdentifier + ")";
    }
}
