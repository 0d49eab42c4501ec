/*
 * Kotlin function object whose fields hold a receiver and two captured arguments for one of two
 * callbacks, chosen by callbackId. Id 0 passes an eligibility Boolean to
 * RewardsActivity.onRewardEligibilityResult along with a ProfileData and a Profile. Any other id
 * treats target as a ProfileDeviceDialog and the input as a MaterialDialog. It opens a profile
 * screen and then dismisses the dialog.
 */
package com.dallenia.safepath.family.core.activity.reward;

import android.content.Context;
import android.content.Intent;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.firebase.crashlytics.internal.model.k1;
import com.dallenia.safepath.family.core.StringResourceIds;
import com.dallenia.safepath.family.core.activity.profile.ProfileDetailsActivity;
import com.dallenia.safepath.family.core.dialog.ProfileDeviceDialog;
import com.dallenia.safepath.family.shared.data.model.core.profile.Profile;
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileData;

import kotlin.jvm.functions.Function1;

public final class RewardResultCallback implements Function1
{
    public final int callbackId;
    /**
     * What target, firstArg and secondArg hold depends on callbackId; values of the wrong type
     * throw ClassCastException in invoke.
     */
    public final Object target;
    public final Object firstArg;
    public final Object secondArg;

    public RewardResultCallback(Object target, Object firstArg, Object secondArg, int callbackId) {
        this.callbackId = callbackId;
        this.target = target;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override
    public final Object invoke(Object o) {
        int callbackId = this.callbackId;
        Object secondArg = this.secondArg;
        Object firstArg = this.firstArg;
        Object target = this.target;
        switch (callbackId) {
            default: {
                final ProfileDeviceDialog dialog = (ProfileDeviceDialog)target;
                final Boolean openProfileDetails = (Boolean)firstArg;
                final Long profileId = (Long)secondArg;
                final MaterialDialog materialDialog = (MaterialDialog)o;
                final Context context = dialog.context;
                // A null firstArg throws NullPointerException on unboxing, before any screen
                // starts or the dialog is dismissed.
                if (openProfileDetails) {
                    final Intent intent = new Intent(context, ProfileDetailsActivity.class);
                    // With both flags, if the activity is already in the task, the activities
                    // above it are cleared and the existing instance receives the intent.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    intent.putExtra("EXTRA_PROFILE_ID", profileId);
                    context.startActivity(intent);
                }
                else {
                    // The devices screen class is looked up at run time; if the lookup returns
                    // null, no screen starts, but the dialog is still dismissed.
                    final Class devicesActivityClass = k1.classNamedBy(StringResourceIds.ProfileDevicesActivity, context);
                    if (devicesActivityClass != null) {
                        final Intent intent = new Intent(context, devicesActivityClass);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        intent.putExtra("EXTRA_PROFILE_ID", profileId);
                        context.startActivity(intent);
                    }
                }
                // Runs after both branches, so the dialog closes whether or not a screen was
                // opened; the function then returns null.
                materialDialog.dismiss();
                return null;
            }
            case 0: {
                return RewardsActivity.onRewardEligibilityResult((RewardsActivity)target, (ProfileData)firstArg, (Profile)secondArg, (Boolean)o);
            }
        }
    }
}
