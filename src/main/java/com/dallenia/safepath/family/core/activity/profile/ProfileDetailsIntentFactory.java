/*
 * Builds the Intent that opens ProfileDetailsActivity for one profile id, with the hub flag and a
 * notification flag that is always false here.
 */
package com.dallenia.safepath.family.core.activity.profile;

import android.content.Context;
import android.content.Intent;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

public final class ProfileDetailsIntentFactory {
    public static Intent createIntent(ProfileDetailsIntentFactory profileDetailsIntentFactory, Context context, long j, boolean z, int i) {
        // Bit 4 of the mask means the coming-from-hub flag was not given.
        if ((i & 4) != 0) {
            z = false;
        }
        NullChecks.checkNotNullParameter(context, "context");
        Intent intent = new Intent(context, ProfileDetailsActivity.class);
        intent.putExtra("EXTRA_PROFILE_ID", j);
        intent.putExtra("EXTRA_COMING_FROM_HUB", z);
        intent.putExtra("EXTRA_COMING_FROM_NOTIFICATION", false);
        return intent;
    }
}
