/*
 * Handles two moments of an auto-assign setting update on ProfileDevicesActivity, chosen by which
 * constructor built the instance. The (activity, flag) form sets index 0 and reacts to a failed
 * update. The (flag, activity) form sets index 1 and reacts to the subscription starting. In both
 * cases the flag holds the requested new state of the switch.
 */
package com.dallenia.safepath.family.core.activity.profile.device;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

import io.reactivex.rxjava3.functions.Consumer;
import kotlin.reflect.f0;

public final class AutoAssignConsumer implements Consumer {
    public final int index;
    public final ProfileDevicesActivity activity;
    public final boolean autoAssignEnabled;

    /**
     * Only the argument order tells the two constructors apart, so swapping the arguments silently
     * changes which branch runs.
     */
    public AutoAssignConsumer(ProfileDevicesActivity profileDevicesActivity, boolean z) {
        this.index = 0;
        activity = profileDevicesActivity;
        autoAssignEnabled = z;
    }

    public AutoAssignConsumer(boolean z, ProfileDevicesActivity profileDevicesActivity) {
        this.index = 1;
        autoAssignEnabled = z;
        activity = profileDevicesActivity;
    }

    @Override
    public final void accept(Object obj) {
        switch (index) {
            case 0:
                Throwable th = (Throwable) obj;
                boolean z = autoAssignEnabled;
                NullChecks.checkNotNullParameter(th, "error");
                // Logs a fixed message without the throwable, then shows the error text from f0.errorType.
                timber.log.Timber.d("Failed to set auto assign setting.");
                activity.showErrorDialog(com.dallenia.safepath.family.shared.retrofit.errors.ErrorTypesKt.errorTypeOf(th));
                // Revert the switch to its previous state.
                activity.getBinding().e.setChecked(!z);
                return;
            default:
                boolean z2 = autoAssignEnabled;
                NullChecks.checkNotNullParameter((io.reactivex.rxjava3.disposables.c) obj, "it");
                // The progress dialog opens only when the setting is being turned on; turning it
                // off subscribes without any dialog.
                if (z2) {
                    activity.showProgressDialog(true);
                }
                return;
        }
    }
}
