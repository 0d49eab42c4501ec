package com.fenlazo.cni.contentfiltering.screens.pair;

import com.evernote.android.job.JobManager;

/**
 * The reminders to pair a member's phone, scheduled as jobs tagged with the member's id: once the
 * member's content filters are set up, the reminders are cancelled.
 */
public final class ReminderNotificationScheduler {

    public static final String TAG_PREFIX = "PairingReminder_";

    private ReminderNotificationScheduler() {
    }

    public static void cancelForUser(String userId) {
        JobManager.instance().cancelAllForTag(TAG_PREFIX + userId);
    }
}
