/*
 * Turns one HistoryItem into what a history row shows. from picks the first kind of record the
 * item holds, in a fixed order, and that kind decides the title, sometimes the icon, and the
 * place. The time of day and the accuracy text come from the item's timestamp and location,
 * whatever its kind. toPlace copies the chosen historical place into a Place for the map.
 */
package com.fenlazo.locator.presentation.history;

import android.content.Context;
import android.text.format.DateFormat;

import com.fenlazo.locator.R;
import com.fenlazo.locator.presentation.util.LengthUnitsHelper;
import com.fenlazo.ring.commons.entities.Location;
import com.fenlazo.ring.commons.entities.Place;
import com.fenlazo.ring.commons.entities.history.GeofenceRecord;
import com.fenlazo.ring.commons.entities.history.HistoricalNearestPlace;
import com.fenlazo.ring.commons.entities.history.HistoricalPlace;
import com.fenlazo.ring.commons.entities.history.HistoryItem;
import com.fenlazo.ring.commons.entities.history.ScheduleCheckResultRecord;

import java.util.Date;

/**
 * One record of a member's location history as a row shows it: its icon, what happened, the time
 * of day and how exact the location was, and the place it is about (for the map), if any.
 */
public class HistoryEventViewModel {
    public final String recordId;
    public final Date timestamp;
    public final int icon;
    public final String title;
    public final String timeOfDay;
    public final String accuracyString;
    public final Place place;

    public HistoryEventViewModel(String recordId, Date timestamp, int icon, String title, String timeOfDay, String accuracyString, Place place) {
        this.recordId = recordId;
        this.timestamp = timestamp;
        this.icon = icon;
        this.title = title;
        this.timeOfDay = timeOfDay;
        this.accuracyString = accuracyString;
        this.place = place;
    }

    /**
     * Reads the record's kind in the item's own order (geofence, device and network locate,
     * scheduled check, unknown location, check-in).
     */
    public static HistoryEventViewModel from(HistoryItem item, Context context) {
        Date timestamp = item.getTimestamp();
        // getTimeFormat follows the device's 12 or 24 hour setting.
        String timeOfDay = DateFormat.getTimeFormat(context).format(timestamp);
        Location location = item.getLocation();
        // The accuracy is rounded to whole meters before it is formatted, so 12.6 becomes 13. It
        // is null when there is no location or no accuracy, and the row then hides its accuracy
        // text.
        String accuracy = location != null && location.getAccuracyMeters() != null
                ? LengthUnitsHelper.formatAccuracy(Math.round(location.getAccuracyMeters()), context) : null;
        // The default icon, kept by every kind that does not set its own.
        int icon = R.drawable.ic_location;
        String title;
        HistoricalPlace historicalPlace = null;
        GeofenceRecord geofence = item.getGeofenceRecord();
        ScheduleCheckResultRecord scheduleCheck = item.getScheduleCheckResultRecord();
        if (geofence != null) {
            historicalPlace = geofence.getHistoricalPlace();
            // A geofence without a place gets an empty name and keeps the default icon.
            String name = historicalPlace != null ? historicalPlace.getName() : "";
            if (historicalPlace != null && name != null) {
                // The icon of the place's type is used only when the place and its name both
                // exist.
                icon = historicalPlace.getPlaceType(context).getIcon();
            }
            // Entering and leaving share the place name and differ only in the string used.
            title = context.getString(geofence.isDirectionEnter() ? R.string.history_arrived_at : R.string.history_left, name);
        } else if (item.getDeviceLocateRecord() != null || item.getNetworkLocateRecord() != null) {
            // When both a device and a network record exist, the device record's nearest place is
            // used.
            HistoricalNearestPlace nearest = item.getDeviceLocateRecord() != null
                    ? item.getDeviceLocateRecord().getHistoricalNearestPlace() : item.getNetworkLocateRecord().getHistoricalNearestPlace();
            historicalPlace = nearest != null ? nearest.getHistoricalPlace() : null;
            // The plain located text is the fallback when there is no nearest place or the place
            // has no name.
            title = historicalPlace != null && historicalPlace.getName() != null
                    ? context.getString(R.string.history_near, historicalPlace.getName())
                    : context.getString(R.string.history_located);
        } else if (scheduleCheck != null) {
            historicalPlace = scheduleCheck.getHistoricalPlace();
            ScheduleCheckResultRecord.ScheduleCheckResult result = scheduleCheck.getScheduleCheckResult();
            // NOT_FOUND gets the no-location icon. AT_PLACE with a place shows the place's name.
            // Every other case, including AT_PLACE with no place, shows the address, or an empty
            // string if there is none.
            if (result == ScheduleCheckResultRecord.ScheduleCheckResult.NOT_FOUND) {
                icon = R.drawable.ic_no_location;
                title = context.getString(R.string.history_schedule_check_not_found);
            } else if (result == ScheduleCheckResultRecord.ScheduleCheckResult.AT_PLACE && historicalPlace != null) {
                title = context.getString(R.string.history_schedule_check_at, historicalPlace.getName());
            } else {
                title = context.getString(R.string.history_schedule_check_found,
                        scheduleCheck.getAddressString() != null ? scheduleCheck.getAddressString() : "");
            }
        } else if (item.getUnknownLocationRecord() != null) {
            icon = R.drawable.ic_no_location;
            // The record's duration in minutes is formatted into the title.
            title = context.getString(R.string.history_unknown_location, item.getUnknownLocationRecord().getDurationMinutes());
        } else {
            // An item with none of the records above is shown as a check-in.
            title = context.getString(R.string.history_checked_in);
        }
        // The place is null for kinds that set none, such as an unknown location or a check-in.
        return new HistoryEventViewModel(item.getId(), timestamp, icon, title, timeOfDay, accuracy, toPlace(historicalPlace));
    }

    /**
     * The place of the record as the map draws places, or null.
     */
    public static Place toPlace(HistoricalPlace historicalPlace) {
        // No historical place gives no map place.
        if (historicalPlace == null) {
            return null;
        }
        return new Place()
                .setId(historicalPlace.getId())
                .setGroupId(historicalPlace.getGroupId())
                .setName(historicalPlace.getName())
                .setAddress(historicalPlace.getAddress())
                .setLatitude(historicalPlace.getLatitude())
                .setLongitude(historicalPlace.getLongitude())
                .setRadiusMeters(historicalPlace.getRadiusMeters());
    }

    public String getRecordId() {
        return recordId;
    }

    public Date getTimestamp() {
        return timestamp;
    }

    public int getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }

    public String getTimeOfDay() {
        return timeOfDay;
    }

    public String getAccuracyString() {
        return accuracyString;
    }

    public Place getPlace() {
        return place;
    }
}
