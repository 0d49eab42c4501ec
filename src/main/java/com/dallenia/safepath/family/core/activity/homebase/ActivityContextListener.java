/*
 * Injects dependencies into many activities through one listener class. Each activity's
 * constructor registers an instance carrying its own index. When that activity's context becomes
 * available, onContextAvailable uses the index to cast the activity to its matching type and call
 * its inject() method. The index is fixed at construction and is the only input that selects a
 * branch. Three classes here register with 9, 10 and 11.
 */
package com.dallenia.safepath.family.core.activity.homebase;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.dallenia.safepath.family.core.activity.base.BaseActivity;
import com.dallenia.safepath.family.core.activity.internethistory.Hilt_InternetHistoryActivity;
import com.dallenia.safepath.family.core.activity.internetusage.Hilt_InternetUsageActivity;
import com.dallenia.safepath.family.core.activity.invite.Hilt_ChooseAvatarActivity;
import com.dallenia.safepath.family.core.activity.invite.Hilt_FeaturePhoneConfirmCodeActivity;
import com.dallenia.safepath.family.core.activity.invite.Hilt_FeaturePhoneInviteActivity;
import com.dallenia.safepath.family.core.activity.invite.Hilt_InviteContactsListActivity;
import com.dallenia.safepath.family.core.activity.invite.Hilt_InviteSuccessActivity;
import com.dallenia.safepath.family.core.activity.invite.Hilt_JoinInviteActivity;
import com.dallenia.safepath.family.core.activity.invite.Hilt_ParentalConsentActivity;
import com.dallenia.safepath.family.core.activity.invite.Hilt_ParentalConsentDeclinedActivity;
import com.dallenia.safepath.family.core.activity.invite.Hilt_ParentalConsentRequiredActivity;
import com.dallenia.safepath.family.core.activity.invite.Hilt_PrivilegeEditActivity;
import com.dallenia.safepath.family.core.activity.invite.Hilt_SmartPhoneOrFeaturePhoneActivity;
import com.dallenia.safepath.family.core.activity.invite.InviteDevicesBaseActivity;
import com.dallenia.safepath.family.core.activity.invite.addmember.Hilt_AddMemberProfileActivity;
import com.dallenia.safepath.family.core.activity.invite.adult.Hilt_CreateProfileActivity;
import com.dallenia.safepath.family.core.activity.invite.child.Hilt_CreateChildProfileActivity;
import com.dallenia.safepath.family.core.activity.invite.privilagechooser.Hilt_PrivilegeChooserActivity;

public final class ActivityContextListener implements OnContextAvailableListener {

    /**
     * Selects the switch branch and must agree with the type of the activity passed alongside it,
     * because a mismatch makes the cast in onContextAvailable throw ClassCastException. For
     * example, Hilt_HomeBaseUpdateWiFiCredentialsActivity passes 9, which reaches the cast to its
     * own type.
     */
    public final int injectorIndex;
    /**
     * Stored under the wide BaseActivity type so that one field fits every branch; it is narrowed
     * only inside the switch.
     */
    public final BaseActivity activity;

    public ActivityContextListener(BaseActivity baseActivity, int injectorIndex) {
        this.injectorIndex = injectorIndex;
        this.activity = baseActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        // The context argument is ignored and only the stored index decides. The inject() methods
        // shown in this package return early after their first run, so a repeated callback does
        // not inject twice.
        switch (injectorIndex) {
            case 0:
                ((Hilt_HomeBaseFindActivity) activity).inject();
                break;
            case 1:
                ((Hilt_HomeBaseFindRouterActivity) activity).inject();
                break;
            case 2:
                ((Hilt_HomeBaseIntroductionActivity) activity).inject();
                break;
            case 3:
                ((Hilt_HomeBaseNewDeviceWarningActivity) activity).inject();
                break;
            case 4:
                ((Hilt_HomeBaseOfflineActivity) activity).inject();
                break;
            case 5:
                ((Hilt_HomeBaseOnboardingBaseCompleteActivity) activity).inject();
                break;
            case 6:
                ((Hilt_HomeBasePairWiFiBackupActivity) activity).inject();
                break;
            case 7:
                ((Hilt_HomeBasePairWifiSuccessActivity) activity).inject();
                break;
            case 8:
                ((Hilt_HomeBaseReconnectToWiFiActivity) activity).inject();
                break;
            case 9:
                ((Hilt_HomeBaseUpdateWiFiCredentialsActivity) activity).inject();
                break;
            case 10:
                ((Hilt_HomeBaseUpdateWiFiCredentialsFindHomeBaseActivity) activity).inject();
                break;
            case 11:
                ((Hilt_HomeBaseUpdateWifiCredentialsSuccessActivity) activity).inject();
                break;
            case 12:
                ((Hilt_InternetHistoryActivity) activity).inject();
                break;
            case 13:
                ((Hilt_InternetUsageActivity) activity).inject();
                break;
            case 14:
                ((Hilt_ChooseAvatarActivity) activity).inject();
                break;
            case 15:
                ((Hilt_FeaturePhoneConfirmCodeActivity) activity).inject();
                break;
            case 16:
                ((Hilt_FeaturePhoneInviteActivity) activity).inject();
                break;
            case 17:
                ((Hilt_InviteContactsListActivity) activity).inject();
                break;
            // Unlike the other cases, this one casts to InviteDevicesBaseActivity itself, so any
            // activity registered with 18 must be that class or a subclass of it.
            case 18:
                ((InviteDevicesBaseActivity) activity).inject();
                break;
            case 19:
                ((Hilt_InviteSuccessActivity) activity).inject();
                break;
            case 20:
                ((Hilt_JoinInviteActivity) activity).inject();
                break;
            case 21:
                ((Hilt_ParentalConsentActivity) activity).inject();
                break;
            case 22:
                ((Hilt_ParentalConsentDeclinedActivity) activity).inject();
                break;
            case 23:
                ((Hilt_ParentalConsentRequiredActivity) activity).inject();
                break;
            case 24:
                ((Hilt_PrivilegeEditActivity) activity).inject();
                break;
            case 25:
                ((Hilt_SmartPhoneOrFeaturePhoneActivity) activity).inject();
                break;
            case 26:
                ((Hilt_AddMemberProfileActivity) activity).inject();
                break;
            case 27:
                ((Hilt_CreateProfileActivity) activity).inject();
                break;
            case 28:
                ((Hilt_CreateChildProfileActivity) activity).inject();
                break;
            // Any index outside 0 to 28, including 29 or a negative value, lands here. Such an
            // index is treated as the privilege chooser, and the cast fails unless the activity
            // really is of that type.
            default:
                ((Hilt_PrivilegeChooserActivity) activity).inject();
                break;
        }
    }
}
