/*
 * Wraps a DriveService and a mode number so that calling it gives one boolean readiness check:
 * whether drive setup is done, whether the session manager reports a login, or whether the drive
 * configuration holds both an API key and an endpoint.
 */
package com.dallenia.safepath.family.core.drive;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

import java.util.concurrent.Callable;

public final class DriveCallable implements Callable {

    public final DriveService driveService;
    public final int type;

    public DriveCallable(DriveService driveService, int type) {
        this.type = type;
        this.driveService = driveService;
    }

    @Override
    public Object call() {
        // Modes 0 and 1 are fixed, and any other number, negative ones included, falls to the
        // configuration check.
        switch (this.type) {
            case 0:
                NullChecks.checkNotNullParameter(this.driveService, "this$0");
                return Boolean.valueOf(this.driveService.isSetup());
            case 1:
                NullChecks.checkNotNullParameter(this.driveService, "this$0");
                return Boolean.valueOf(this.driveService.sessionManager.isLoggedIn());
            default:
                NullChecks.checkNotNullParameter(this.driveService, "this$0");
                boolean hasConfig = false;
                DriveServiceConfiguration serviceConfiguration = this.driveService.cmtDrivingServiceConfiguration;
                String cmtApiKey = serviceConfiguration.getCmtApiKey();
                // The endpoint is read only once the key is non-null and non-empty, and an empty
                // endpoint still gives false.
                if (!(cmtApiKey == null || cmtApiKey.length() == 0) && serviceConfiguration.getEndpoint().length() > 0) {
                    hasConfig = true;
                }
                return Boolean.valueOf(hasConfig);
        }
    }
}
