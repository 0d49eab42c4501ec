/*
 * Job factory that returns a new battery level job for the battery job's tag and null for every
 * other tag.
 */
package com.fenlazo.locator.bizlogic;

import com.evernote.android.job.Job;
import com.evernote.android.job.JobCreator;

import javax.inject.Inject;

/**
 * Makes the battery level job for its tag.
 */
public class BatteryLevelJobCreator implements JobCreator {

    @Inject
    public BatteryLevelJobCreator() {
    }

    @Override
    public Job create(String tag) {
        return BatteryLevelJob.TAG.equals(tag) ? new BatteryLevelJob() : null;
    }
}
