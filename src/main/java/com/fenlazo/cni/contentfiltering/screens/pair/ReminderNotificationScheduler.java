package com.fenlazo.cni.contentfiltering.screens.pair;

import com.evernote.android.job.JobManager;
import com.evernote.android.job.JobRequest;
import com.evernote.android.job.util.support.PersistableBundleCompat;

import java.util.concurrent.TimeUnit;

/**
 * The reminders to pair a member's phone, scheduled as jobs tagged with the member's id: once the
 * member's content filters are set up, the reminders are cancelled.
 */
public final class ReminderNotificationScheduler {

    public static final String TAG_PREFIX = "PairingReminder_";
    public static final String EXTRA_USER_ID = "USER_ID";
    public static final String EXTRA_DISPLAY_NAME = "DISPLAY_NAME";

    /** How long after the parent asks for it the reminder comes. */
    public static final long REMIND_AFTER_MS = TimeUnit.DAYS.toMillis(1);

    private ReminderNotificationScheduler() {
    }

    /**
     * Reminds the parent later to pair the member's phone; a reminder already set for the member is
     * replaced.
     */
    public static void scheduleForUser(String userId, String displayName) {
        PersistableBundleCompat extras = new PersistableBundleCompat();
        extras.putString(EXTRA_USER_ID, userId);
        extras.putString(EXTRA_DISPLAY_NAME, displayName);
        new JobRequest.Builder(TAG_PREFIX + userId)
                .setExact(REMIND_AFTER_MS)
                .setExtras(extras)
                .setUpdateCurrent(true)
                .build()
                .schedule();
    }

    public static void cancelForUser(String userId) {
        JobManager.instance().cancelAllForTag(TAG_PREFIX + userId);
    }
}
