/*
 * Acts as the set of RxJava consumers for saving the bedtime summary, each instance bound to the
 * activity and an action code. Code 0 shows the progress dialog on subscription, code 1 logs both
 * off times as JSON on subscription, code 2 handles the saved Profile by clearing the draft
 * preferences, signalling the change and leaving the screen, and any other code treats the value
 * as the save error. Each code must be attached to the matching stream event, since every branch
 * casts the value to the type it expects.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.bedtime;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.shared.data.model.core.profile.Profile;
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileOffTime;

import kotlin.reflect.f0;

public final class BedTimeSummaryConsumer implements io.reactivex.rxjava3.functions.Consumer {
    public final int action;
    public final SetBedTimeSummaryActivity activity;
    public BedTimeSummaryConsumer(SetBedTimeSummaryActivity setBedTimeSummaryActivity, int i) {
        this.action = i;
        this.activity = setBedTimeSummaryActivity;
    }
    @Override
    public final void accept(Object obj) {
        int i = this.action;
        SetBedTimeSummaryActivity setBedTimeSummaryActivity = this.activity;
        switch (i) {
            case 0:
                io.reactivex.rxjava3.disposables.Disposable disposable = (io.reactivex.rxjava3.disposables.Disposable) obj;
                NullChecks.checkNotNullParameter(disposable, "it");
                setBedTimeSummaryActivity.showProgressDialog(true);
                return;
            case 1:
                io.reactivex.rxjava3.disposables.Disposable disposable2 = (io.reactivex.rxjava3.disposables.Disposable) obj;
                NullChecks.checkNotNullParameter(disposable2, "it");
                timber.log.Timber.Forest logger = timber.log.Timber.Forest;
                Object[] args = new Object[2];
                // Both off times must already be set; the weeknight one is checked and logged
                // first, so a missing weekend value throws only after the weeknight line is
                // logged.
                args[0] = setBedTimeSummaryActivity.getProfileId();
                Gson gson = setBedTimeSummaryActivity.getGson();
                ProfileOffTime profileOffTime = setBedTimeSummaryActivity.weeknightOffTime;
                if (profileOffTime == null) {
                    NullChecks.throwUninitializedPropertyAccessException("weeknightOffTime");
                    // This throw only runs if the call above returns normally, and then raises a
                    // NullPointerException, so the branch never continues.
                    throw null;
                }
                args[1] = gson.toJson(profileOffTime, ProfileOffTime.class);
                logger.i("Saving BedTimeWeekday for profile ID %s: %s", args);
                Object[] args2 = new Object[2];
                args2[0] = setBedTimeSummaryActivity.getProfileId();
                Gson gson2 = setBedTimeSummaryActivity.getGson();
                ProfileOffTime profileOffTime2 = setBedTimeSummaryActivity.weekendOffTime;
                if (profileOffTime2 != null) {
                    args2[1] = gson2.toJson(profileOffTime2, ProfileOffTime.class);
                    logger.i("Saving BedTimeWeekend for profile ID %s: %s", args2);
                    return;
                } else {
                    NullChecks.throwUninitializedPropertyAccessException("weekendOffTime");
                    throw null;
                }
            case 2:
                NullChecks.checkNotNullParameter(((Profile) obj), "it");
                SharedPreferences sharedPreferences = setBedTimeSummaryActivity.getViewModel().sharedPreferences;
                // Both draft keys are removed before the change is emitted, so subscribers
                // reacting to it no longer read stale drafts from the preferences.
                sharedPreferences.edit().remove("PREFS_TEMP_WEEKDAY_PROFILE_OFF_TIME").apply();
                sharedPreferences.edit().remove("PREFS_TEMP_WEEKEND_PROFILE_OFF_TIME").apply();
                setBedTimeSummaryActivity.getViewModel().changeSubject.onNext(Boolean.TRUE);
                // During onboarding the flow moves on to device setup; otherwise the screen shows
                // a delayed snack message and closes.
                if (setBedTimeSummaryActivity.onboardingFlow) {
                    setBedTimeSummaryActivity.goToSetUpDeviceActivity();
                    return;
                } else {
                    setBedTimeSummaryActivity.showDelaySnackMessage();
                    setBedTimeSummaryActivity.finish();
                    return;
                }
            default:
                Throwable error = (Throwable) obj;
                // Reached for every code except 0, 1 and 2, for example 3; the error is logged
                // first, then passed through f0.errorType to pick the dialog shown.
                timber.log.Timber.e(error, "Failed to patch profile.");
                setBedTimeSummaryActivity.showErrorDialog(f0.errorType(error));
                return;
        }
    }
}
