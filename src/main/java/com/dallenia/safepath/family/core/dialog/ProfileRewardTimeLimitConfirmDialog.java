/*
 * Holds the activity and profile service for a reward time limit confirmation, both checked
 * non-null in the constructor, plus two constants. ProgressDismissListener finishes the held
 * activity when its dialog closes.
 */
package com.dallenia.safepath.family.core.dialog;

import androidx.fragment.app.FragmentActivity;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.shared.data.service.ProfileService;

import java.util.concurrent.TimeUnit;

public final class ProfileRewardTimeLimitConfirmDialog {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Two seconds converted to milliseconds: 2000.
     */
    public static final long DELAY_MILLIS = TimeUnit.SECONDS.toMillis(2L);
    public final FragmentActivity activity;
    public final ProfileService profileService;

    public ProfileRewardTimeLimitConfirmDialog(FragmentActivity activity, ProfileService profileService) {
        NullChecks.checkNotNullParameter(activity, "activity");
        NullChecks.checkNotNullParameter(profileService, "profileService");
        this.activity = activity;
        this.profileService = profileService;
    }
}
