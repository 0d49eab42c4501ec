package com.dallenia.safepath.family.core.activity.drive;

import com.dallenia.safepath.family.core.data.service.DeviceServiceMarker;

/**
 * A drive screen's view model, which holds the drive service that the drive updaters query.
 */
public interface DriveViewModelHolder {

    DeviceServiceMarker getDriveService();
}
