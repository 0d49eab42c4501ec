/*
 * Connects two callbacks to ProfileSettingsFragment: an activity result carrying a Uri, and the
 * back press. The result is handed unchanged to the fragment's avatar selection helper, and the
 * back press is reported to the rating engine before the default back handling is allowed.
 */
package com.dallenia.safepath.family.core.fragment.profile;

import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;

import com.dallenia.safepath.family.core.activity.base.OnBackPressedListener;
import com.dallenia.safepath.family.core.analytics.apptentive.ApptentiveRatingEngine;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

public final class ProfileResultCallbacks implements ActivityResultCallback, OnBackPressedListener {
    public final ProfileSettingsFragment fragment;

    public ProfileResultCallbacks(ProfileSettingsFragment profileSettingsFragment) {
        this.fragment = profileSettingsFragment;
    }

    @Override
    public final void onActivityResult(Object result) {
        // The result is cast to Uri, so this instance only fits a launcher whose result type is
        // Uri; a null result is passed to the helper as it is.
        Uri uri = (Uri) result;
        int noFlags = ProfileSettingsFragment.NO_FLAGS;
        ProfileSettingsFragment profileSettingsFragment = this.fragment;
        NullChecks.checkNotNullParameter(profileSettingsFragment, "this$0");
        profileSettingsFragment.getSelectAvatarHelper().occurred(uri);
    }

    @Override
    public final boolean allowDefaultBackPress() {
        int noFlags = ProfileSettingsFragment.NO_FLAGS;
        ProfileSettingsFragment profileSettingsFragment = this.fragment;
        NullChecks.checkNotNullParameter(profileSettingsFragment, "this$0");
        ApptentiveRatingEngine apptentiveRatingEngine = profileSettingsFragment.apptentiveRatingEngine;
        if (apptentiveRatingEngine != null) {
            // The event is sent before returning, so each allowed back press from this screen is
            // counted once.
            apptentiveRatingEngine.engageEvent("EditProfileSettingBackBtn");
            // Returning true lets the activity go back as usual after tracking it. If the rating
            // engine was never set, this throws instead of returning false.
            return true;
        }
        NullChecks.throwUninitializedPropertyAccessException("apptentiveRatingEngine");
        throw null;
    }
}
