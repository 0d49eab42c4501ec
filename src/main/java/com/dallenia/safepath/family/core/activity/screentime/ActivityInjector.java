/*
 * Runs Hilt member injection for an activity once its context is available. The activity and an
 * integer index are stored at construction. When onContextAvailable is invoked, the index picks
 * which generated Hilt base type the activity is cast to, and then that type's inject method runs.
 * One listener class therefore serves twenty indexed activity types, plus a shared-base fallback
 * for every other index. Nothing is injected until the callback fires, so the listener has to be
 * attached before the activity's context becomes available.
 */
package com.dallenia.safepath.family.core.activity.screentime;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;

import com.dallenia.safepath.family.core.activity.sendotp.Hilt_SendOtpActivity;
import com.dallenia.safepath.family.core.activity.settings.Hilt_PinCodeActivity;
import com.dallenia.safepath.family.core.activity.settings.Hilt_PrivacySettingActivity;
import com.dallenia.safepath.family.core.activity.settings.Hilt_PushNotificationSettingsActivity;
import com.dallenia.safepath.family.core.activity.settings.Hilt_SecuritySettingsActivity;
import com.dallenia.safepath.family.core.activity.settings.deactivate.Hilt_DeactivateAccountExplanationActivity;
import com.dallenia.safepath.family.core.activity.settings.deactivate.Hilt_DeactivateAccountRequestOtpActivity;
import com.dallenia.safepath.family.core.activity.settings.deactivate.Hilt_DeactivateAccountVerificationCodeActivity;
import com.dallenia.safepath.family.core.activity.settings.delete.Hilt_DeleteLocationDataRequestOtpActivity;
import com.dallenia.safepath.family.core.activity.settings.delete.Hilt_DeleteLocationDataVerificationCodeActivity;
import com.dallenia.safepath.family.core.activity.settings.download.Hilt_DownloadPersonalInformationVerificationCodeActivity;
import com.dallenia.safepath.family.core.activity.settings.download.Hilt_PersonalInformationDownloadActivity;
import com.dallenia.safepath.family.core.activity.settings.subscription.Hilt_SubscriptionSettingsActivity;
import com.dallenia.safepath.family.core.activity.settings.subscriptioncancelation.Hilt_SubscriptionCancellationSettingsActivity;
import com.dallenia.safepath.family.core.activity.subscription.Hilt_SubscriptionActivity;
import com.dallenia.safepath.family.core.activity.welcome.Hilt_WelcomeActivity;
import com.dallenia.safepath.family.core.debug.DebugActivityBase;
import com.dallenia.safepath.family.core.debug.billing.Hilt_InAppSubscriptionActivity;
import com.dallenia.safepath.family.shared.activity.Hilt_SharedBaseActivity;

public final class ActivityInjector implements OnContextAvailableListener {
    /**
     * Must agree with the runtime type of activity. For example, index 2 on an activity that is
     * not a Hilt_PinCodeActivity makes the cast throw ClassCastException.
     */
    public final int index;
    /**
     * Kept so that the cast and inject can happen later, at callback time, rather than in the
     * constructor.
     */
    public final AppCompatActivity activity;

    /**
     * Stores both values without validation, so a wrong pairing only shows up when
     * onContextAvailable runs.
     */
    public ActivityInjector(AppCompatActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    // The index selects which Hilt activity type gets its dependencies injected.
    @Override
    public final void onContextAvailable(Context context) {
        // The supplied context is never read; only the stored index and activity decide what is
        // injected.
        int i = this.index;
        AppCompatActivity appCompatActivity = this.activity;
        // Each case casts, injects and returns at once, so a single invocation makes exactly one
        // inject call.
        switch (i) {
            case 0:
                ((Hilt_ScreenTimePermissionsActivity) appCompatActivity).inject();
                return;
            case 1:
                ((Hilt_SendOtpActivity) appCompatActivity).inject();
                return;
            case 2:
                ((Hilt_PinCodeActivity) appCompatActivity).inject();
                return;
            case 3:
                ((Hilt_PrivacySettingActivity) appCompatActivity).inject();
                return;
            case 4:
                ((Hilt_PushNotificationSettingsActivity) appCompatActivity).inject();
                return;
            case 5:
                ((Hilt_SecuritySettingsActivity) appCompatActivity).inject();
                return;
            case 6:
                ((Hilt_DeactivateAccountExplanationActivity) appCompatActivity).inject();
                return;
            case 7:
                ((Hilt_DeactivateAccountRequestOtpActivity) appCompatActivity).inject();
                return;
            case 8:
                ((Hilt_DeactivateAccountVerificationCodeActivity) appCompatActivity).inject();
                return;
            case 9:
                ((Hilt_DeleteLocationDataRequestOtpActivity) appCompatActivity).inject();
                return;
            case 10:
                ((Hilt_DeleteLocationDataVerificationCodeActivity) appCompatActivity).inject();
                return;
            case 11:
                ((Hilt_DownloadPersonalInformationVerificationCodeActivity) appCompatActivity).inject();
                return;
            case 12:
                ((Hilt_PersonalInformationDownloadActivity) appCompatActivity).inject();
                return;
            case 13:
                ((Hilt_SubscriptionSettingsActivity) appCompatActivity).inject();
                return;
            case 14:
                ((Hilt_SubscriptionCancellationSettingsActivity) appCompatActivity).inject();
                return;
            case 15:
                ((Hilt_SubscriptionActivity) appCompatActivity).inject();
                return;
            case 16:
                ((Hilt_WelcomeActivity) appCompatActivity).inject();
                return;
            // Index 17 casts to DebugActivityBase rather than a Hilt_-prefixed type, so that class
            // itself has to provide inject.
            case 17:
                ((DebugActivityBase) appCompatActivity).inject();
                return;
            case 18:
                ((Hilt_InAppSubscriptionActivity) appCompatActivity).inject();
                return;
            // Indices run without gaps from 0 to 19. A new activity type needs its own case here,
            // because any unknown index reaches the shared base cast instead.
            case 19:
                ((com.dallenia.safepath.family.core.activity.settings.download.Hilt_DownloadPersonalInformationRequestOtpActivity) appCompatActivity).inject();
                return;
            // Any index outside 0 to 19, including negatives, falls through to the shared base
            // activity cast.
            default:
                ((Hilt_SharedBaseActivity) appCompatActivity).inject();
                return;
        }
    }
}
