package com.dallenia.safepath.family.core.fragment.profile;

import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;

import com.dallenia.safepath.family.core.activity.base.BackPressListener;
import com.dallenia.safepath.family.core.analytics.apptentive.ApptentiveRatingEngine;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

/**
 * One object serves as both the avatar picker result handler and the fragment's back press
 * listener.
 */
public final class ProfileResultCallbacks implements ActivityResultCallback, BackPressListener {
    public final ProfileSettingsFragment fragment;

    public ProfileResultCallbacks(ProfileSettingsFragment profileSettingsFragment) {
        this.fragment = profileSettingsFragment;
    }

    @Override
    public final void onActivityResult(Object result) {
        // The picker result is a Uri; it may be null when the user cancels, and it is passed on
        // unchanged.
        Uri uri = (Uri) result;
        int noFlags = ProfileSettingsFragment.NO_FLAGS;
        ProfileSettingsFragment profileSettingsFragment = this.fragment;
        NullChecks.checkNotNullParameter(profileSettingsFragment, "this$0");
        profileSettingsFragment.getSelectAvatarHelper().setSelectedImage(uri);
    }

    @Override
    public final boolean onBackPressed() {
        int noFlags = ProfileSettingsFragment.NO_FLAGS;
        ProfileSettingsFragment profileSettingsFragment = this.fragment;
        NullChecks.checkNotNullParameter(profileSettingsFragment, "this$0");
        ApptentiveRatingEngine apptentiveRatingEngine = profileSettingsFragment.apptentiveRatingEngine;
        if (apptentiveRatingEngine != null) {
            apptentiveRatingEngine.engageEvent("EditProfileSettingBackBtn");
            // Returning true reports the back press as handled after tracking it. If the rating
            // engine was never set, this throws instead of returning false.
            return true;
        }
        NullChecks.throwUninitializedPropertyAccessException("apptentiveRatingEngine");
        throw null;
    }
}
