/*
 * Builds the Intent that opens TimeLimitsIntroActivity, carrying a profile id, two flow flags and
 * an optional provision identifier as extras.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit;

import android.content.Context;
import android.content.Intent;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

public final class TimeLimitsIntroCompanion {
    public static Intent createIntent(long profileId, Context context, String provisionIdentifier, boolean onboardingFlow, boolean fromMain) {
        NullChecks.checkNotNullParameter(context, "context");
        Intent intent = new Intent(context, TimeLimitsIntroActivity.class);
        // Stored as a long extra, so the receiving side must read it with getLongExtra under the
        // same key.
        intent.putExtra("EXTRA_PROFILE_ID", profileId);
        intent.putExtra("EXTRA_ONBOARDING_FLOW", onboardingFlow);
        intent.putExtra("EXTRA_FROM_MAIN", fromMain);
        // A null identifier adds no extra at all, rather than an extra holding null.
        if (provisionIdentifier != null) {
            intent.putExtra("EXTRA_PROVISION_IDENTIFIER", provisionIdentifier);
        }
        return intent;
    }
}
