/*
 * Builds the Intent that opens UsageAccessGuideActivity, carrying the profile and device names as
 * string extras under EXTRA_PROFILE_NAME and EXTRA_DEVICE_NAME.
 */
package com.dallenia.safepath.family.core.activity.permission.usage;

import android.content.Context;
import android.content.Intent;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

public final class UsageAccessGuideCompanion {
    public static Intent createIntent(Context context, String profileName, String deviceName) {
        // Each argument first passes through NullChecks.checkNotNullParameter, labelled with its
        // parameter name.
        NullChecks.checkNotNullParameter(context, "context");
        NullChecks.checkNotNullParameter(profileName, "profileName");
        NullChecks.checkNotNullParameter(deviceName, "deviceName");
        Intent intent = new Intent(context, UsageAccessGuideActivity.class);
        intent.putExtra("EXTRA_PROFILE_NAME", profileName);
        intent.putExtra("EXTRA_DEVICE_NAME", deviceName);
        return intent;
    }
}
