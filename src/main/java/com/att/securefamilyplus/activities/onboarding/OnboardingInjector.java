/*
 * Runs member injection for many Hilt-enabled activities through one OnContextAvailableListener
 * type. The mode given at construction picks the class the stored activity is cast to before its
 * inject method is called. Modes 0 to 28 each name one class, and mode 22 uses
 * HiltNavigatorActivity directly. Every other value falls through to Hilt_ChildProfileMapActivity.
 * The mode must match the activity's real class, because a wrong pairing fails the cast with
 * ClassCastException when the context becomes available.
 */
package com.att.securefamilyplus.activities.onboarding;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.att.securefamilyplus.activities.parentalcontrol.Hilt_OverrideSetBedTimeDetailsActivity;
import com.att.securefamilyplus.activities.parentalcontrol.timelimit.main.Hilt_OverrideTimeLimitsHelpActivity;
import com.att.securefamilyplus.activities.privacy.Hilt_OverridePrivacyStatementActivity;
import com.att.securefamilyplus.activities.settings.Hilt_OverrideSecuritySettingsActivity;
import com.att.securefamilyplus.activities.subscription.Hilt_SubscriptionActivity;
import com.att.securefamilyplus.activities.welcome.Hilt_WelcomeActivity;
import com.att.securefamilyplus.debug.Hilt_OverrideDebugActivity;
import com.att.securefamilyplus.helpers.webview.Hilt_WebViewActivity;
import com.dallenia.safepath.family.core.activity.Hilt_AboutActivity;
import com.dallenia.safepath.family.core.activity.Hilt_LegalDocumentActivity;
import com.dallenia.safepath.family.core.activity.Hilt_UpsellingActivity;
import com.dallenia.safepath.family.core.activity.Hilt_ChangePricePlanActivity;
import com.dallenia.safepath.family.core.activity.Hilt_ChildEducationActivity;
import com.dallenia.safepath.family.core.activity.Hilt_ExpiredAccountActivity;
import com.dallenia.safepath.family.core.activity.Hilt_ParentalConsentInfoActivity;
import com.dallenia.safepath.family.core.activity.Hilt_VpnSetupActivity;
import com.dallenia.safepath.family.core.activity.account.Hilt_AccountSettingsActivity;
import com.dallenia.safepath.family.core.activity.alarm.Hilt_AlarmsManagementActivity;
import com.dallenia.safepath.family.core.activity.alert.Hilt_FamilyAlertActivity;
import com.dallenia.safepath.family.core.activity.base.HiltNavigatorActivity;
import com.dallenia.safepath.family.core.activity.base.InjectableSplashActivity;
import com.dallenia.safepath.family.core.activity.base.Hilt_BaseConsentActivity;
import com.dallenia.safepath.family.core.activity.base.Hilt_BaseProfileEditActivity;
import com.dallenia.safepath.family.core.activity.base.Hilt_BaseProfileLocationUpdatesActivity;
import com.dallenia.safepath.family.core.activity.callandtext.Hilt_CallAndTextActivity;
import com.dallenia.safepath.family.core.activity.checkin.Hilt_CheckInActivity;
import com.dallenia.safepath.family.core.activity.child.Hilt_ChildProfileMapActivity;

public final class OnboardingInjector implements OnContextAvailableListener {
    /**
     * Branch selector fixed at construction; it must agree with the runtime class of activity.
     */
    public final int mode;
    /**
     * The activity to inject, typed as the common base so one field serves every mode.
     */
    public final HiltNavigatorActivity activity;

    public OnboardingInjector(HiltNavigatorActivity injectableActivity, int i) {
        this.mode = i;
        this.activity = injectableActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        int i = this.mode;
        HiltNavigatorActivity baseActivity = this.activity;
        switch (i) {
            case 0:
                ((Hilt_ReplaceFamilyProfileActivity) baseActivity).inject();
                return;
            case 1:
                ((Hilt_TermsAndConditionsActivity) baseActivity).inject();
                return;
            case 2:
                ((Hilt_ViewerTermsAndConditionsActivity) baseActivity).inject();
                return;
            case 3:
                ((Hilt_OverrideSetBedTimeDetailsActivity) baseActivity).inject();
                return;
            case 4:
                ((Hilt_OverrideTimeLimitsHelpActivity) baseActivity).inject();
                return;
            case 5:
                ((Hilt_OverridePrivacyStatementActivity) baseActivity).inject();
                return;
            case 6:
                ((Hilt_OverrideSecuritySettingsActivity) baseActivity).inject();
                return;
            case 7:
                ((Hilt_SubscriptionActivity) baseActivity).inject();
                return;
            case 8:
                ((Hilt_WelcomeActivity) baseActivity).inject();
                return;
            case 9:
                ((Hilt_OverrideDebugActivity) baseActivity).inject();
                return;
            case 10:
                ((Hilt_WebViewActivity) baseActivity).inject();
                return;
            case 11:
                ((Hilt_AboutActivity) baseActivity).inject();
                return;
            case 12:
                ((Hilt_ChangePricePlanActivity) baseActivity).inject();
                return;
            case 13:
                ((Hilt_ChildEducationActivity) baseActivity).inject();
                return;
            case 14:
                ((Hilt_ExpiredAccountActivity) baseActivity).inject();
                return;
            case 15:
                ((Hilt_LegalDocumentActivity) baseActivity).inject();
                return;
            case 16:
                ((Hilt_ParentalConsentInfoActivity) baseActivity).inject();
                return;
            case 17:
                ((Hilt_UpsellingActivity) baseActivity).inject();
                return;
            case 18:
                ((Hilt_VpnSetupActivity) baseActivity).inject();
                return;
            case 19:
                ((Hilt_AccountSettingsActivity) baseActivity).inject();
                return;
            case 20:
                ((Hilt_AlarmsManagementActivity) baseActivity).inject();
                return;
            case 21:
                ((Hilt_FamilyAlertActivity) baseActivity).inject();
                return;
            case 22:
                // Mode 22 calls inject on HiltNavigatorActivity itself, with no cast.
                baseActivity.inject();
                return;
            case 23:
                ((Hilt_BaseConsentActivity) baseActivity).inject();
                return;
            case 24:
                ((Hilt_BaseProfileEditActivity) baseActivity).inject();
                return;
            case 25:
                ((Hilt_BaseProfileLocationUpdatesActivity) baseActivity).inject();
                return;
            case 26:
                ((InjectableSplashActivity) baseActivity).inject();
                return;
            case 27:
                ((Hilt_CallAndTextActivity) baseActivity).inject();
                return;
            case 28:
                ((Hilt_CheckInActivity) baseActivity).inject();
                return;
            default:
                ((Hilt_ChildProfileMapActivity) baseActivity).inject();
                return;
        }
    }
}
