package com.talvario.sdk.types;

import java.util.List;

/**
 * Hears what the drive detection service reports to the app: the drive list, the battery, the
 * recording level and the tag's connection.
 */
public interface TelematicsServiceListener {
    void onTripListChanged(List<TripSummary> trips);

    void onBatteryStateChange(BatteryState state);

    void onRecordingLevelChanged(RecordingLevel level);

    void onTagStateChange(TagStateChange change);
}
