package com.fenlazo.cni.contentfiltering.screens.pair;

import com.evernote.android.job.Job;
import com.evernote.android.job.JobCreator;

import javax.inject.Inject;

/**
 * Makes the reminder job to pair a member's phone for the reminder tags (one tag a member, see
 * {@link ReminderNotificationScheduler}).
 */
public class PairingJobCreator implements JobCreator {

    @Inject
    public PairingJobCreator() {
    }

    @Override
    public Job create(String tag) {
        return tag.startsWith(ReminderNotificationScheduler.TAG_PREFIX) ? new PairingReminderJob() : null;
    }
}
