package com.dallenia.safepath.family.core.activity.drive;

import androidx.lifecycle.ViewModel;

import com.dallenia.safepath.family.core.data.service.DeviceServiceMarker;

/**
 * Holds only the drive service; the constructor rejects null.
 */
public final class DriveServiceViewModel extends ViewModel {

    public final DeviceServiceMarker driveService;

    public DriveServiceViewModel(final DeviceServiceMarker driveService) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(driveService, "driveService");

        this.driveService = driveService;
    }
}
