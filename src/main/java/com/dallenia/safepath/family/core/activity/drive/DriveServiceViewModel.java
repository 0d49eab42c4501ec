/*
 * ViewModel that only holds the injected drive service and exposes it through
 * DriveViewModelHolder; it does no work of its own.
 */
package com.dallenia.safepath.family.core.activity.drive;

import androidx.lifecycle.ViewModel;

import com.dallenia.safepath.family.core.data.service.DeviceServiceMarker;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

public final class DriveServiceViewModel extends ViewModel implements DriveViewModelHolder {

    public final DeviceServiceMarker driveService;

    public DriveServiceViewModel(final DeviceServiceMarker driveService) {
        // A null service fails construction, so getDriveService never returns null.
        NullChecks.checkNotNullParameter(driveService, "driveService");

        this.driveService = driveService;
    }

    @Override
    public DeviceServiceMarker getDriveService() {
        return driveService;
    }
}
