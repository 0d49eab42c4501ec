/*
 * Gives the job library a new ProhibitedCountriesBlockJob whenever it asks for that job's tag.
 */
package com.fenlazo.locator.bizlogic.pcb;

import com.evernote.android.job.Job;
import com.evernote.android.job.JobCreator;

import javax.inject.Inject;

/**
 * Makes the prohibited countries block job for its tag.
 */
public class ProhibitedCountriesBlockJobCreator implements JobCreator {

    @Inject
    public ProhibitedCountriesBlockJobCreator() {
    }

    @Override
    public Job create(String tag) {
        // Any other tag gets null, meaning this creator makes no job for it.
        return ProhibitedCountriesBlockJob.TAG.equals(tag) ? new ProhibitedCountriesBlockJob() : null;
    }
}
