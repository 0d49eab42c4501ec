/*
 * RxJava Consumer whose int kind, fixed at construction, decides how each received value updates
 * the captured EmailSettingsActivity. Kind 0 takes a loaded Profile, shows the layout and copies
 * the stored daily and weekly email choices into the two switches. Kinds 2 and 4 open the progress
 * dialog, and kinds 1, 3 and 5 pass a Throwable to handleError, which ends the activity. Kind 6
 * and the default apply plan flags to the daily and weekly switches, either enabling them or
 * attaching a listener that undoes any toggle.
 */
package com.dallenia.safepath.family.core.activity.profile;

import android.view.View;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.shared.data.model.core.profile.EmailConfiguration;
import com.dallenia.safepath.family.shared.data.model.core.profile.Profile;

import io.reactivex.rxjava3.functions.Consumer;

public final class EmailSettingsConsumer implements Consumer {
    public final int kind;
    public final EmailSettingsActivity activity;

    public EmailSettingsConsumer(EmailSettingsActivity emailSettingsActivity, int kind) {
        this.kind = kind;
        this.activity = emailSettingsActivity;
    }

    @Override
    public final void accept(Object obj) {
        int kind = this.kind;
        EmailSettingsActivity emailSettingsActivity = this.activity;
        // Starts as 8, View.GONE; kind 6 and the default switch it to 0, View.VISIBLE, when their
        // first flag is true, so one variable serves either switch.
        int visibility = 8;
        switch (kind) {
            case 0:
                Profile profile = (Profile) obj;
                NullChecks.checkParameterNotNull(profile, "it");
                emailSettingsActivity.username = profile.getName();
                // Attaches the binding's root view as the screen content when the profile arrives;
                // the switches below are then set on that view.
                emailSettingsActivity.setContentView(emailSettingsActivity.getBinding().rootView);
                EmailConfiguration emailConfiguration = profile.getData().getEmailConfiguration();
                // With no stored email configuration, both switches keep their current checked
                // state.
                if (emailConfiguration != null) {
                    emailSettingsActivity.getBinding().dailyEmailsSwitch.setChecked(emailConfiguration.getDailyEnabled());
                    emailSettingsActivity.getBinding().weeklyEmailsSwitch.setChecked(emailConfiguration.getWeeklyEnabled());
                    return;
                }
                return;
            case 1:
                handleError((Throwable) obj);
                return;
            // The nested switch sees kind 2 here, or 4 in the later case, and both of its branches
            // null-check the object and show the progress dialog, so kinds 2 and 4 behave the
            // same.
            case 2:
                io.reactivex.rxjava3.disposables.c disposable = (io.reactivex.rxjava3.disposables.c) obj;
                switch (kind) {
                    case 2:
                        NullChecks.checkParameterNotNull(disposable, "it");
                        emailSettingsActivity.showProgressDialog(true);
                        return;
                    default:
                        NullChecks.checkParameterNotNull(disposable, "it");
                        emailSettingsActivity.showProgressDialog(true);
                        return;
                }
            case 3:
                handleError((Throwable) obj);
                return;
            case 4:
                io.reactivex.rxjava3.disposables.c disposable2 = (io.reactivex.rxjava3.disposables.c) obj;
                switch (kind) {
                    case 2:
                        NullChecks.checkParameterNotNull(disposable2, "it");
                        emailSettingsActivity.showProgressDialog(true);
                        return;
                    default:
                        NullChecks.checkParameterNotNull(disposable2, "it");
                        emailSettingsActivity.showProgressDialog(true);
                        return;
                }
            case 5:
                handleError((Throwable) obj);
                return;
            case 6:
                // Reads three flags in order: whether the daily switch is shown, whether daily
                // emails are allowed, and whether its separator is drawn.
                kotlin.m triple = (kotlin.m) obj;
                NullChecks.checkParameterNotNull(triple, "<name for destructuring parameter 0>");
                boolean booleanValue = ((Boolean) triple.a()).booleanValue();
                boolean booleanValue2 = ((Boolean) triple.b()).booleanValue();
                boolean booleanValue3 = ((Boolean) triple.c()).booleanValue();
                View dailyEmailsSwitch = emailSettingsActivity.getBinding().dailyEmailsSwitch;
                NullChecks.checkValueNotNull(dailyEmailsSwitch, "dailyEmailsSwitch");
                // Example: flags (true, false, true) make the switch visible with a separator, and
                // because the second flag is false it gets the reverting listener below.
                if (booleanValue) {
                    visibility = 0;
                }
                dailyEmailsSwitch.setVisibility(visibility);
                emailSettingsActivity.getBinding().dailyEmailsSwitch.setSeparatorVisible(booleanValue3);
                // When allowed, the activity enables the switch itself; otherwise
                // EmailSwitchListener kind 2 flips any toggle back.
                if (booleanValue2) {
                    emailSettingsActivity.setDailyEmailsAllowed();
                    return;
                } else {
                    emailSettingsActivity.getBinding().dailyEmailsSwitch.setOnCheckedChangeListener(new EmailSwitchListener(emailSettingsActivity, 2));
                    return;
                }
            default:
                // The default kind reads two flags: whether the weekly switch is shown and whether
                // weekly emails are allowed; there is no separator flag here.
                kotlin.h pair = (kotlin.h) obj;
                NullChecks.checkParameterNotNull(pair, "<name for destructuring parameter 0>");
                boolean booleanValue4 = ((Boolean) pair.a()).booleanValue();
                boolean booleanValue5 = ((Boolean) pair.b()).booleanValue();
                View weeklyEmailsSwitch = emailSettingsActivity.getBinding().weeklyEmailsSwitch;
                NullChecks.checkValueNotNull(weeklyEmailsSwitch, "weeklyEmailsSwitch");
                if (booleanValue4) {
                    visibility = 0;
                }
                weeklyEmailsSwitch.setVisibility(visibility);
                if (booleanValue5) {
                    emailSettingsActivity.setWeeklyEmailsAllowed();
                    return;
                } else {
                    emailSettingsActivity.getBinding().weeklyEmailsSwitch.setOnCheckedChangeListener(new EmailSwitchListener(emailSettingsActivity, 3));
                    return;
                }
        }
    }

    /**
     * Reached from accept for kinds 1, 3 and 5. Kind 1 logs a fixed debug message without the
     * throwable, the others log the throwable as an error, and every branch finishes the activity.
     */
    public final void handleError(Throwable error) {
        int kind = this.kind;
        EmailSettingsActivity emailSettingsActivity = this.activity;
        switch (kind) {
            case 1:
                NullChecks.checkParameterNotNull(error, "it");
                timber.log.Timber.d("Error during getting profile for email settings");
                emailSettingsActivity.finish();
                return;
            case 3:
                NullChecks.checkParameterNotNull(error, "it");
                timber.log.Timber.e(error);
                emailSettingsActivity.finish();
                return;
            default:
                NullChecks.checkParameterNotNull(error, "it");
                timber.log.Timber.e(error);
                emailSettingsActivity.finish();
                return;
        }
    }
}
