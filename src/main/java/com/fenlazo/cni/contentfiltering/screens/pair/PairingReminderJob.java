/*
 * Runs when a pairing reminder job fires: it reads the member id and name that
 * ReminderNotificationScheduler stored in the job's extras and posts one auto-cancelling
 * notification on the account-and-privacy channel.
 */
package com.fenlazo.cni.contentfiltering.screens.pair;

import android.app.NotificationManager;
import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

import com.evernote.android.job.Job;
import com.fenlazo.locator.R;
import com.fenlazo.locator.bizlogic.SdkProvisions;
import com.fenlazo.locator.presentation.notification.NotificationChannels;
import com.fenlazo.locator.presentation.notification.RingNotifications;

/**
 * Reminds the parent, with a notification, to pair the phone of the member that the reminder was
 * set for.
 */
public class PairingReminderJob extends Job {

    @Override
    protected Result onRunJob(Params params) {
        // Missing extras fall back to empty strings, so the job still posts a notification rather
        // than failing.
        String userId = params.getExtras().getString(ReminderNotificationScheduler.EXTRA_USER_ID, "");
        String displayName = params.getExtras().getString(ReminderNotificationScheduler.EXTRA_DISPLAY_NAME, "");
        Context context = getContext();
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        String channelId = new NotificationChannels(SdkProvisions.Companion.get().resourceProvider(), notificationManager)
                .getAccountAndPrivacyChannelId();
        // The notification is tagged with the job tag (prefix plus member id) and numbered by the
        // id's hash, so a later reminder for the same member replaces this one instead of
        // stacking.
        NotificationManagerCompat.from(context).notify(params.getTag(), userId.hashCode(),
                RingNotifications.createNotification(context, channelId)
                        .setContentTitle(context.getString(R.string.cf_pair_reminder_notification_title))
                        .setContentText(context.getString(R.string.cf_pair_reminder_notification_text, displayName))
                        .setAutoCancel(true)
                        .build());
        // SUCCESS is returned in every case, so the job library does not retry the job.
        return Result.SUCCESS;
    }
}
