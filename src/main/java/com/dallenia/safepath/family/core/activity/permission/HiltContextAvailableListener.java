/*
 * Runs the injection step for whichever activity registered this listener, once that activity has
 * a Context. Each injecting activity base creates one in its constructor with its own index (the
 * accessibility guide and setup bases pass 3 and 4), and onContextAvailable uses that index to
 * cast the stored activity and call inject(). Because inject() is declared on BaseActivity and
 * overridden by the bases, a cast only checks the type while the runtime override still runs, so a
 * mismatched index shows up as ClassCastException. The context argument is never read.
 */
package com.dallenia.safepath.family.core.activity.permission;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.dallenia.safepath.family.core.activity.base.BaseActivity;
import com.dallenia.safepath.family.core.activity.permission.accessibility.Hilt_AccessibilityGuideActivity;
import com.dallenia.safepath.family.core.activity.permission.accessibility.Hilt_AccessibilitySetupActivity;
import com.dallenia.safepath.family.core.activity.permission.explanation.Hilt_AlarmsRemindersPermissionExplanationActivity;
import com.dallenia.safepath.family.core.activity.permission.explanation.Hilt_NotificationsPermissionExplanationActivity;
import com.dallenia.safepath.family.core.activity.permission.usage.Hilt_UsageAccessGuideActivity;
import com.dallenia.safepath.family.core.activity.permission.usage.Hilt_UsagePermissionActivity;
import com.dallenia.safepath.family.core.activity.phonenumber.Hilt_ChangeProfilePhoneNumberActivity;
import com.dallenia.safepath.family.core.activity.privacy.Hilt_PrivacyStatementActivity;
import com.dallenia.safepath.family.core.activity.profile.Hilt_DeviceLocationActivity;
import com.dallenia.safepath.family.core.activity.profile.Hilt_DeviceLocationHelpActivity;
import com.dallenia.safepath.family.core.activity.profile.Hilt_DoubleChooserActivity;
import com.dallenia.safepath.family.core.activity.profile.Hilt_EmailSettingsActivity;
import com.dallenia.safepath.family.core.activity.profile.Hilt_OccupantTypeActivity;
import com.dallenia.safepath.family.core.activity.profile.Hilt_ProfileAssignActivity;
import com.dallenia.safepath.family.core.activity.profile.Hilt_ProfileDetailsActivity;
import com.dallenia.safepath.family.core.activity.profile.ProfileSettingsActivity;
import com.dallenia.safepath.family.core.activity.profile.device.Hilt_ProfileDevicesActivity;
import com.dallenia.safepath.family.core.activity.profile.device.Hilt_ProfileDevicesHelpActivity;
import com.dallenia.safepath.family.core.activity.provision.usernamepassword.InjectableProvisionActivity;
import com.dallenia.safepath.family.core.activity.reward.BaseRewardActivity;
import com.dallenia.safepath.family.core.activity.reward.Hilt_AllRewardsActivity;
import com.dallenia.safepath.family.core.activity.reward.Hilt_EditProfileRewardTimeLimitActivity;
import com.dallenia.safepath.family.core.activity.reward.Hilt_ProfileRewardTimeLimitActivity;
import com.dallenia.safepath.family.core.activity.screentime.Hilt_ScreenTimeActivity;

public final class HiltContextAvailableListener implements OnContextAvailableListener {
    // Selects which activity type gets injected once a context is available.
    public final int classId;
    /**
     * Must be the same object whose index was passed in, since every cast below relies on the pair
     * matching.
     */
    public final BaseActivity activity;

    /**
     * The index is not range-checked here; anything outside the listed cases reaches the default
     * branch.
     */
    public HiltContextAvailableListener(BaseActivity baseActivity, int i) {
        this.classId = i;
        this.activity = baseActivity;
    }

    @Override // androidx.activity.contextaware.OnContextAvailableListener
    public final void onContextAvailable(Context context) {
        int i = this.classId;
        BaseActivity baseActivity = this.activity;
        switch (i) {
            // Index 0 is the battery permission setup base; each branch makes a single inject()
            // call and returns.
            case 0:
                ((Hilt_BatteryPermissionSetupActivity) baseActivity).inject();
                return;
            case 1:
                ((Hilt_LocationPermissionActivity) baseActivity).inject();
                return;
            case 2:
                ((Hilt_NotificationPermissionActivity) baseActivity).inject();
                return;
            // Matches Hilt_AccessibilityGuideActivity, which registers this listener with 3 in its
            // constructor.
            case 3:
                ((Hilt_AccessibilityGuideActivity) baseActivity).inject();
                return;
            // Matches Hilt_AccessibilitySetupActivity, which registers with 4.
            case 4:
                ((Hilt_AccessibilitySetupActivity) baseActivity).inject();
                return;
            case 5:
                ((Hilt_AlarmsRemindersPermissionExplanationActivity) baseActivity).inject();
                return;
            case 6:
                ((Hilt_NotificationsPermissionExplanationActivity) baseActivity).inject();
                return;
            case 7:
                ((Hilt_UsageAccessGuideActivity) baseActivity).inject();
                return;
            case 8:
                ((Hilt_UsagePermissionActivity) baseActivity).inject();
                return;
            case 9:
                ((Hilt_ChangeProfilePhoneNumberActivity) baseActivity).inject();
                return;
            case 10:
                ((Hilt_PrivacyStatementActivity) baseActivity).inject();
                return;
            case 11:
                ((Hilt_DeviceLocationActivity) baseActivity).inject();
                return;
            case 12:
                ((Hilt_DeviceLocationHelpActivity) baseActivity).inject();
                return;
            case 13:
                ((Hilt_DoubleChooserActivity) baseActivity).inject();
                return;
            // Casts to ProfileSettingsActivity itself rather than a Hilt_ base, so the registered
            // activity must be that class or a subclass.
            case 14:
                ((ProfileSettingsActivity) baseActivity).inject();
                return;
            case 15:
                ((Hilt_EmailSettingsActivity) baseActivity).inject();
                return;
            case 16:
                ((Hilt_OccupantTypeActivity) baseActivity).inject();
                return;
            case 17:
                ((Hilt_ProfileAssignActivity) baseActivity).inject();
                return;
            case 18:
                ((Hilt_ProfileDetailsActivity) baseActivity).inject();
                return;
            case 19:
                ((Hilt_ProfileDevicesActivity) baseActivity).inject();
                return;
            case 20:
                ((Hilt_ProfileDevicesHelpActivity) baseActivity).inject();
                return;
            // Indexes 21, 22 and 24 belong to screens that this version does not have (no Hilt base
            // passes them); the activity injects itself through BaseActivity's inject().
            case 21:
                baseActivity.inject();
                return;
            // No cast is made, so no type check happens and a mismatched activity cannot fail in
            // this branch.
            case 22:
                baseActivity.inject();
                return;
            // Casts to InjectableProvisionActivity, another type without the Hilt_ prefix.
            case 23:
                ((InjectableProvisionActivity) baseActivity).inject();
                return;
            case 24:
                baseActivity.inject();
                return;
            case 25:
                ((Hilt_AllRewardsActivity) baseActivity).inject();
                return;
            case 26:
                ((Hilt_EditProfileRewardTimeLimitActivity) baseActivity).inject();
                return;
            case 27:
                ((Hilt_ProfileRewardTimeLimitActivity) baseActivity).inject();
                return;
            // Casts to BaseRewardActivity, so any activity registering 28 must extend it.
            case 28:
                ((BaseRewardActivity) baseActivity).inject();
                return;
            // Any value not listed above, including negatives and numbers above 28, is treated as
            // the screen time base; an activity of another type throws ClassCastException here.
            default:
                ((Hilt_ScreenTimeActivity) baseActivity).inject();
                return;
        }
    }
}
