/*
 * Dismiss listener shared by many screens: kind picks what happens when a dialog closes, and
 * target is the object that reacts. Some kinds forward the owner and the dismissed dialog to a
 * static handler on that screen; others finish an activity directly, reset a flag or run a stored
 * callback. target must have the type its kind casts to, or onDismiss throws ClassCastException
 * when the dialog closes.
 */
package com.att.securefamilyplus.activities;

import android.app.Activity;
import android.content.DialogInterface;

import com.att.securefamilyplus.activities.invite.AddApproximateLocationDeviceActivity;
import com.dallenia.safepath.family.core.activity.LegalDocumentActivity;
import com.dallenia.safepath.family.core.activity.ParentalConsentInfoActivity;
import com.dallenia.safepath.family.core.activity.alert.FamilyAlertActivity;
import com.dallenia.safepath.family.core.activity.checkin.CheckInActivity;
import com.dallenia.safepath.family.core.activity.detail.TripDetailsActivity;
import com.dallenia.safepath.family.core.activity.homebase.HomeBaseFindActivity;
import com.dallenia.safepath.family.core.activity.homebase.HomeBaseReconnectToWiFiActivity;
import com.dallenia.safepath.family.core.activity.invite.ParentalConsentActivity;
import com.dallenia.safepath.family.core.activity.invite.ParentalConsentRequiredActivity;
import com.dallenia.safepath.family.core.activity.invite.adult.CreateProfileActivity;
import com.dallenia.safepath.family.core.activity.invite.child.CreateChildProfileActivity;
import com.dallenia.safepath.family.core.activity.permission.tamper.TamperedPermissionsFragment;
import com.dallenia.safepath.family.core.activity.profile.ProfileAssignActivity;
import com.dallenia.safepath.family.core.activity.provision.SharedSecretProvisionSuccessActivity;
import com.dallenia.safepath.family.core.activity.safezone.SafeZonesFamilyMembersActivity;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

/** Activity Interface Listener */
public final class DialogDismissListener
        implements android.content.DialogInterface.OnDismissListener {

    /**
     * 0 to 17 have their own case; every other value falls to the default, which finishes a
     * SafeZonesFamilyMembersActivity.
     */
    public final int kind;

    /**
     * May be an Activity, a Fragment or a Kotlin Function0, depending on kind.
     */
    public final Object target;

    public DialogDismissListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        switch (kind) {

            // Static handlers such as this one receive the dismissed dialog as well as the owning
            // screen.
            case 0:
                OverrideLegalDocumentActivity.onErrorDialogDismissed((OverrideLegalDocumentActivity) target, dialog);
                break;

            // Unlike kinds 6, 7, 16 and the default, this branch accepts any Activity subclass.
            case 1: {
                // A dialog screen: it closes with its dialog.
                Activity activity = (Activity) target;
                NullChecks.checkNotNullParameter(activity, "this$0");
                activity.finish();
            } break;

            case 2:
                AddApproximateLocationDeviceActivity.onSuccessDialogDismissed(
                        (AddApproximateLocationDeviceActivity) target, dialog);
                break;

            case 3:
                LegalDocumentActivity.onDocumentDialogDismissed((LegalDocumentActivity) target, dialog);
                break;

            case 4:
                ParentalConsentInfoActivity.onConsentDialogDismissed((ParentalConsentInfoActivity) target, dialog);
                break;

            case 5:
                FamilyAlertActivity.onAlertDialogDismissed((FamilyAlertActivity) target, dialog);
                break;

            // Kinds 6, 7, 16 and the default close their screen on dismiss and ignore the dialog
            // argument; only the cast type differs.
            case 6: {
                Activity activity = (CheckInActivity) target;
                NullChecks.checkNotNullParameter(activity, "this$0");
                activity.finish();
            } break;

            case 7: {
                Activity activity = (TripDetailsActivity) target;
                NullChecks.checkNotNullParameter(activity, "this$0");
                activity.finish();
            } break;

            case 8:
                HomeBaseFindActivity.onFindErrorDialogDismissed((HomeBaseFindActivity) target, dialog);
                break;

            // Resets the provisioning flag instead of closing the screen, so the activity no
            // longer reports provisioning in progress and stays open.
            case 9: {
                HomeBaseReconnectToWiFiActivity activity = (HomeBaseReconnectToWiFiActivity) target;
                NullChecks.checkNotNullParameter(activity, "this$0");
                timber.log.Timber.i("Error dialog dismissed");
                activity.isProvisioningInProgress().set(false);
            } break;

            case 10:
                ParentalConsentActivity.onErrorDialogDismissed((ParentalConsentActivity) target, dialog);
                break;

            case 11:
                ParentalConsentRequiredActivity.closeOnDialogDismiss((ParentalConsentRequiredActivity) target, dialog);
                break;

            case 12:
                CreateProfileActivity.onDialogDismissed((CreateProfileActivity) target, dialog);
                break;

            case 13:
                CreateChildProfileActivity.onErrorDialogDismissed((CreateChildProfileActivity) target, dialog);
                break;

            // getActivity returns null while the fragment is not attached to an activity; then
            // there is nothing to finish and the dismissal is ignored.
            case 14: {
                androidx.fragment.app.Fragment fragment = (TamperedPermissionsFragment) target;
                int flags = TamperedPermissionsFragment.DEFAULT_FLAGS;
                NullChecks.checkNotNullParameter(fragment, "this$0");
                Activity activity = fragment.getActivity();
                if (activity == null) {
                    break;
                }
                activity.finish();
            } break;

            case 15: {
                // Here the target is a Kotlin callback, invoked with no arguments when the dialog
                // closes.
                kotlin.jvm.functions.Function0 onError = (kotlin.jvm.functions.Function0) target;
                NullChecks.checkNotNullParameter(onError, "$onError");
                onError.invoke();
            } break;

            case 16: {
                Activity activity = (ProfileAssignActivity) target;
                NullChecks.checkNotNullParameter(activity, "this$0");
                activity.finish();
            } break;

            case 17:
                SharedSecretProvisionSuccessActivity.onSuccessDialogDismissed(
                        (SharedSecretProvisionSuccessActivity) target, dialog);
                break;

            // Any unlisted kind lands here, so a wrong kind fails the cast unless the target
            // really is a SafeZonesFamilyMembersActivity.
            default: {
                Activity activity = (SafeZonesFamilyMembersActivity) target;
                NullChecks.checkNotNullParameter(activity, "this$0");
                activity.finish();
            } break;
        }
    }
}
