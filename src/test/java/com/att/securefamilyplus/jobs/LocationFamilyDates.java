package com.att.securefamilyplus.jobs;

import com.att.securefamilyplus.FamilyRun;

import java.io.IOException;

/**
 * The location jobs' family data that depends on the day the tests run (a day's drives, the
 * day's events): a file of the tests' resources, its "@today" and "@minutes-N" made relative to
 * the run (FamilyRun.resource), given to the stand-in's family of the run's line.
 */
final class LocationFamilyDates {

    private LocationFamilyDates() {
    }

    static void give(FamilyRun run, String resource) throws IOException {
        run.server.giveActiveAccount(FamilyRun.LINE, FamilyRun.resource(resource));
    }
}
