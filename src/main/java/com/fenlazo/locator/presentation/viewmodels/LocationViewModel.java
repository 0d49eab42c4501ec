/*
 * Base state for an entity shown on a map: the latest location event and geofence event, plus the
 * rules for when a newer event replaces the stored one. getObservedTime combines both events'
 * observed times and feeds the history checks and getTimestampText, all measured against AppTime's
 * current time. setMockedGeofenceEvent goes through setGeofenceEvent, so a subclass override of
 * that method also applies to synthetic events.
 */
package com.fenlazo.locator.presentation.viewmodels;

import android.content.Context;
import android.content.res.Resources;

import com.fenlazo.android_location.util.android.time.AppTime;
import com.fenlazo.locator.R;
import com.fenlazo.ring.common.geo.LatLon;
import com.fenlazo.ring.commons.entities.Place;
import com.fenlazo.ring.commons.entities.event.GeofenceEvent;
import com.fenlazo.ring.commons.entities.event.LocationEvent;
import com.fenlazo.ring.gateway.model.GeofenceDirection;

import java.util.concurrent.TimeUnit;

public abstract class LocationViewModel {
    public LocationEvent locationEvent;
    public GeofenceEvent geofenceEvent;

    /**
     * Builds a synthetic geofence event from locationEvent, which must be non-null. The id gets a
     * mocked_ prefix, and group, user, timestamps, liveness and address are copied; the event
     * still passes through the normal recency check.
     */
    public boolean setMockedGeofenceEvent(LocationEvent locationEvent, Place place, GeofenceDirection geofenceDirection) {
        return setGeofenceEvent(new GeofenceEvent().setId("mocked_" + locationEvent.getId()).setGroupId(locationEvent.getGroupId()).setUserId(locationEvent.getUserId()).setTimestamp(locationEvent.getTimestamp()).setObservedTimestamp(locationEvent.getLocationObservedTime()).setPlace(place).setDirection(geofenceDirection).setLiveData(locationEvent.isLiveData()).setAddress(locationEvent.getAddress()));
    }

    /**
     * Null or exit events clear the stored geofence and return true; any other event is stored
     * only if isNewerGeofenceEvent accepts it.
     */
    public boolean setGeofenceEvent(GeofenceEvent geofenceEvent) {
        if (geofenceEvent == null) {
            this.geofenceEvent = null;
            return true;
        } else if (GeofenceEvent.DIRECTION_EXIT.equals(geofenceEvent.getDirection())) {
            this.geofenceEvent = null;
            return true;
        } else if (isNewerGeofenceEvent(geofenceEvent)) {
            this.geofenceEvent = geofenceEvent;
            return true;
        } else {
            return false;
        }
    }

    public GeofenceEvent getGeofenceEvent() {
        return this.geofenceEvent;
    }

    public Place getGeofencePlace() {
        GeofenceEvent geofenceEvent = this.geofenceEvent;
        if (geofenceEvent != null) {
            return geofenceEvent.getPlace();
        }
        return null;
    }

    public LocationEvent getLocationEvent() {
        return this.locationEvent;
    }

    /**
     * The location event's id takes priority; the geofence id is used only when that one is
     * missing.
     */
    public String getLocationId() {
        LocationEvent locationEvent = this.locationEvent;
        if (locationEvent != null && locationEvent.getId() != null) {
            return this.locationEvent.getId();
        }
        GeofenceEvent geofenceEvent = this.geofenceEvent;
        if (geofenceEvent != null && geofenceEvent.getId() != null) {
            return this.geofenceEvent.getId();
        }
        return null;
    }

    public String getLocationRequestId() {
        LocationEvent locationEvent = this.locationEvent;
        // Returns an empty string rather than null when there is no request id.
        return (locationEvent == null || locationEvent.getRequestId() == null) ? "" : this.locationEvent.getRequestId();
    }

    /**
     * Latest observed time across both events, in epoch milliseconds; for example, a location at
     * 1000 and a geofence at 2000 gives 2000. The value -1 means neither event exists.
     */
    public long getObservedTime() {
        if (getGeofenceEvent() != null && getLocationEvent() != null) {
            return Math.max(getLocationEvent().getLocationObservedTime().getTime(), getGeofenceEvent().getObservedTimestamp().getTime());
        }
        if (getLocationEvent() != null) {
            return getLocationEvent().getLocationObservedTime().getTime();
        }
        if (getGeofenceEvent() != null) {
            return getGeofenceEvent().getObservedTimestamp().getTime();
        }
        return -1L;
    }

    public LatLon getPosition() {
        if (getLocationEvent() != null) {
            return new LatLon(getLocationEvent().getLatitude().doubleValue(), getLocationEvent().getLongitude().doubleValue());
        }
        return null;
    }

    /**
     * Example: a last observation 25 hours ago is 1500 minutes, above 1440, so this is true; with
     * no history the -1 sentinel makes it false.
     */
    public boolean isUserLocateHistoryMoreThanOneDay() {
        return getObservedTime() > 0 && !isWithinMinutes(TimeUnit.DAYS.toMinutes(1));
    }

    /**
     * With no history, now minus -1 is far beyond a day, so this returns false.
     */
    public boolean isUserLocationHistoryLessThanOneDay() {
        return isWithinMinutes(TimeUnit.DAYS.toMinutes(1));
    }

    /**
     * The -1 sentinel and an observed time of 0 both count as no history.
     */
    public boolean isUserWithoutLocateHistory() {
        return getObservedTime() <= 0;
    }

    /**
     * An older event is rejected, a different place name wins even at the same observed time, and
     * the same place needs a strictly later time. Example: with Home stored at 10:00, a new Home
     * at 10:00 is rejected but a new School at 10:00 is accepted.
     */
    public boolean isNewerGeofenceEvent(GeofenceEvent geofenceEvent) {
        if (getGeofenceEvent() == null) {
            return true;
        }
        if (geofenceEvent.getObservedTimestamp().before(getGeofenceEvent().getObservedTimestamp())) {
            return false;
        }
        if (!geofenceEvent.getPlace().getName().equals(getGeofenceEvent().getPlace().getName())) {
            return true;
        }
        return geofenceEvent.getObservedTimestamp().after(getGeofenceEvent().getObservedTimestamp());
    }

    /**
     * Only a strictly later observed time is accepted, so an event with the same time is rejected.
     */
    public boolean isNewerLocationEvent(LocationEvent locationEvent) {
        if (getLocationEvent() == null) {
            return true;
        }
        return locationEvent.getLocationObservedTime().after(getLocationEvent().getLocationObservedTime());
    }

    /**
     * Elapsed time is truncated to whole minutes, and the largest unit reaching at least one is
     * used. For example, 90 minutes gives 1 hour, 2 days 3 hours gives 2 days, and under one
     * minute returns now.
     */
    public String getTimestampText(Context context, String now) {
        String timestampText;
        Resources resources = context.getResources();
        long currentTimeMillis = AppTime.currentTimeMillis();
        long minutes = TimeUnit.MILLISECONDS.toMinutes(currentTimeMillis - getObservedTime());
        int days = (int) TimeUnit.MINUTES.toDays(minutes);
        if (days >= 1) {
            timestampText = resources.getQuantityString(R.plurals.family_member_timestamp_days, days, Integer.valueOf(days));
        } else {
            int hours = (int) TimeUnit.MINUTES.toHours(minutes);
            if (hours >= 1) {
                timestampText = resources.getQuantityString(R.plurals.family_member_timestamp_hours, hours, Integer.valueOf(hours));
            } else {
                timestampText = minutes >= 1 ? resources.getString(R.string.family_member_timestamp_minutes, Integer.valueOf((int) minutes)) : now;
            }
        }
        return timestampText;
    }

    /**
     * The boundary is inclusive and elapsed time is truncated to minutes, so 1440 minutes 59
     * seconds still counts as within one day.
     */
    public final boolean isWithinMinutes(long minutes) {
        return TimeUnit.MILLISECONDS.toMinutes(AppTime.currentTimeMillis() - getObservedTime()) <= minutes;
    }
}
