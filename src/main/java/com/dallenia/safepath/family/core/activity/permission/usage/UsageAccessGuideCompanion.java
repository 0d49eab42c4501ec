package com.dallenia.safepath.family.core.activity.permission.usage;

import android.content.Context;
import android.content.Intent;


public final class UsageAccessGuideCompanion {
    /**
     * Builds the intent for the guide screen; both names are required and travel as string extras.
     */
    public static Intent createIntent(Context context, String profileName, String deviceName) {
        // All three arguments fail fast on null before any intent is built.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(profileName, "profileName");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(deviceName, "deviceName");
        Intent intent = new Intent(context, UsageAccessGuideActivity.class);
        intent.putExtra("EXTRA_PROFILE_NAME", profileName);
        intent.putExtra("EXTRA_DEVICE_NAME", deviceName);
        return intent;
    }
}
