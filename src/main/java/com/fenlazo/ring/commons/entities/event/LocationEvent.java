/*
 * Represents one located position of a user as a mutable object with public fields and chainable
 * setters, together with the rules for judging its age and quality. Age checks measure the
 * observed time against AppTime.currentTimeMillis(). Staleness picks its limit by source: a minute
 * value from client flags for device fixes, and a seconds value for every other source. The
 * deprecated comparison methods build on these checks. isOtherLocationBetter orders two events by
 * timestamp and hands them to isNewLocationBetter, which weighs source, staleness and accuracy.
 */
package com.fenlazo.ring.commons.entities.event;

import com.fenlazo.android_location.util.android.time.AppTime;
import com.fenlazo.ring.common.geo.GeocodeAddress;
import com.fenlazo.ring.common.geo.LatLon;
import com.fenlazo.ring.commons.clientflags.ClientFlags;

import app.ui.view.util.time.ViewUtils2;

import java.util.Date;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import org.joda.time.DateTime;

public class LocationEvent implements Event {

    /**
     * Age in hours beyond which isEligibleForFailedLocate reports true.
     */
    public static final int FAILED_LOCATE_LIMIT_HOURS = 1;

    /**
     * A shared instance with every field at its default, created once in the static block.
     */
    public static final LocationEvent INVALID_DATE;
    /**
     * Both staleness limits are public statics, so a change applies to every event. The device
     * value is read from ClientFlags once, when the class is initialised, so later flag changes do
     * not reach it. The other limit is 300 seconds by default.
     */
    public static int deviceLocationStaleTimeMin   = ClientFlags.get().deviceLocationStaleTimeMin;
    public static int networkLocationStaleTimeSec  = 5 * 60;

    public String id;
    public String userId;
    public String groupId;

    public Date timestamp;
    public Date locationObservedTime;
    public Double longitude;
    public Double latitude;
    public Float accuracyMeters;
    public Float verticalAccuracyMeters;
    public String motionType;
    public Float direction;
    public LocationSource source;

    /**
     * Trigger flags. More than one can be set, and triggerString reports only the first one in a
     * fixed order.
     */
    public boolean streamStart = false;
    public boolean streamContinue = false;
    public boolean significantLocationChange = false;
    public boolean periodic = false;

    /**
     * Null means not stated; the converter's toDto passes it on unchanged.
     */
    public Boolean sharedWithGroup = null;

    public boolean isLiveData = false;
    public boolean isLKL = false;

    public String deviceId;

    public String requestId;
    public String locationResultId;

    public GeocodeAddress address;

    static {
        INVALID_DATE = new LocationEvent();
    }

    /**
     * True when the observed time lies more than `seconds` before AppTime.currentTimeMillis(). With seconds 300, a
     * fix 400 seconds earlier gives true. At exactly 300 seconds the result is false, because
     * isAfter is strict. The observed time must be non-null.
     */
    public static boolean isLocationOlderThan(LocationEvent location, int seconds) {
        return new DateTime(AppTime.currentTimeMillis()).minusSeconds(seconds).isAfter(location.getLocationObservedTime().getTime());
    }

    /**
     * Compares the newLocationEvent and existingLocationEvent for null values.
     * Also compares their sources, accuracy and staleness.
     * @param existingLocationEvent is the existing location
     * @param newLocationEvent is the new location
     * @return true if newLocationEvent is better than existingLocationEvent.
     */
    @Deprecated
    public static boolean isNewLocationBetter(final LocationEvent existingLocationEvent,
                                              final LocationEvent newLocationEvent) {
        // Example: an existing network fix with accuracy 50 that is not stale and a new network
        // fix with accuracy 20 give true through the accuracy test. If the existing fix came from
        // the device, the same new fix gives true only when the existing one is stale. A new
        // device fix that passes the null checks is always preferred.
        boolean isNewLocationBetter = false;

        // A new event with no coordinates, or with no observed time, source or accuracy, never
        // wins. An existing event missing the critical fields loses to any new event that passes
        // this first check.
        if (null == newLocationEvent || newLocationEvent.isEmpty() || newLocationEvent.missingCriticalFields()) {
            return false;
        } else if (null == existingLocationEvent || existingLocationEvent.missingCriticalFields()) {
            return true; // must be better than an empty existing location event
        }

        boolean newEventIsDeviceSource = LocationSource.DEVICE == newLocationEvent.getSource();
        boolean existingEventIsDeviceSource = LocationSource.DEVICE == existingLocationEvent.getSource();

        /* 1. Compare locations from the device source.
         * If the new location is from device source, it by default beats non-device locations
         */
        isNewLocationBetter |= newEventIsDeviceSource;

        /* 2. Compare locations when the new one is not from the device source */
        if (!newEventIsDeviceSource) {
            // If the old location is too stale, the new will automatically beat it
            isNewLocationBetter |= existingLocationEvent.isStale();

            // A smaller accuracy value means higher-resolution positioning
            if (null != newLocationEvent.getAccuracyMeters()) {
                // Equal accuracy counts as a win, so 20 against 20 gives true.
                if (null == existingLocationEvent.getAccuracyMeters() ||
                        newLocationEvent.getAccuracyMeters() <= existingLocationEvent.getAccuracyMeters()) {
                    isNewLocationBetter = true;
                }
            }
        }

        // 3. a non-device location only beats an existing device location when that one is stale
        if (existingEventIsDeviceSource && !newEventIsDeviceSource) {
            // This overrides steps 1 and 2: an existing device fix gives way to a non-device fix
            // only once it is stale, however good the new accuracy is.
            return existingLocationEvent.isStale();
        }

        return isNewLocationBetter;
    }

    public Float getAccuracyMeters() {
        return accuracyMeters;
    }

    public GeocodeAddress getAddress() {
        return address;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public Float getDirection() {
        return direction;
    }

    @Override
    public String getGroupId() {
        return groupId;
    }

    @Override
    public String getId() {
        return id;
    }

    /**
     * A convenience for hiding the nullable double latitude and longitude behind a LatLon.
     */
    public LatLon getLatLon() {
        return new LatLon(latitude, longitude);
    }

    public Double getLatitude() {
        return latitude;
    }

    public Date getLocationObservedTime() {
        return locationObservedTime;
    }

    public String getLocationResultId() {
        return locationResultId;
    }

    public Double getLongitude() {
        return longitude;
    }

    /**
     * Raw value of the MotionType string.
     */
    public String getMotionType() {
        return motionType;
    }

    public String getRequestId() {
        return requestId;
    }

    public Boolean getSharedWithGroup() {
        return sharedWithGroup;
    }

    public LocationSource getSource() {
        return source;
    }

    @Override
    public Date getTimestamp() {
        return timestamp;
    }

    @Override
    public String getUserId() {
        return userId;
    }

    /** Whether the event names the user it locates. */
    public boolean hasUserId() {
        return userId != null && !userId.isEmpty();
    }

    public Float getVerticalAccuracyMeters() {
        return verticalAccuracyMeters;
    }

    public boolean isEligibleForFailedLocate() {
        // One hour becomes 3600 seconds, so an event whose fix is more than 3600 seconds old
        // qualifies.
        return (isOlderThan((int) TimeUnit.HOURS.toSeconds(FAILED_LOCATE_LIMIT_HOURS)));
    }

    public boolean isEmpty() {
        // The event is empty if either coordinate is missing; accuracy and times are not checked
        // here.
        return null == latitude || null == longitude;
    }

    public boolean isEquivalentTo(final LocationEvent other) {
        // A null other is never equivalent. A null observed time on either side throws
        // NullPointerException.
        if (other == null) {
            return false;
        }
        // Observed times are compared in whole seconds, so 1000 ms and 1999 ms both become 1 and
        // count as equal. Coordinates, accuracy and timestamp must match exactly.
        long observedTimeSec = this.locationObservedTime.getTime() / 1000;
        long observedTimeSecOther = other.locationObservedTime.getTime() / 1000;
        return Objects.equals(this.latitude, other.latitude) &&
                Objects.equals(this.longitude, other.longitude) &&
                Objects.equals(this.accuracyMeters, other.accuracyMeters) &&
                Objects.equals(this.timestamp, other.timestamp) &&
                Objects.equals(observedTimeSec, observedTimeSecOther);
    }

    public boolean isLKL() {
        return isLKL;
    }

    public boolean isLiveData() {
        return isLiveData;
    }

    /**
     * Delegates to the static check with this event, so the observed time must be set.
     */
    public boolean isOlderThan(int seconds) {
        return isLocationOlderThan(this, seconds);
    }

    /**
     * Get a boolean indicating if the given locationEvent is better than this
     * location event instance.
     */
    @Deprecated
    public boolean isOtherLocationBetter(LocationEvent locationEvent) {
        if (null == locationEvent) {
            return false;
        }

        // Both timestamps must be non-null. If the other event is newer, it must beat this one.
        // Otherwise, including when the timestamps are equal, it counts as better unless this one
        // beats it.
        if (locationEvent.getTimestamp().after(this.getTimestamp())) {
            return isNewLocationBetter(this, locationEvent);
        } else {
            return !isNewLocationBetter(locationEvent, this);
        }
    }

    public boolean isPeriodic() {
        return periodic;
    }

    public boolean isSignificantLocationChange() {
        return significantLocationChange;
    }

    public boolean isStale() {
        boolean stale;
        if (LocationSource.DEVICE == this.getSource()) {
            // The device limit is in minutes and is converted to seconds here, so 10 minutes gives
            // a cutoff of 600 seconds. Every other source, including a null source, uses
            // networkLocationStaleTimeSec.
            stale = isOlderThan(deviceLocationStaleTimeMin * 60);
        } else {
            stale = isOlderThan(networkLocationStaleTimeSec);
        }
        return stale;
    }

    public boolean isStreamContinue() {
        return streamContinue;
    }

    public boolean isStreamStart() {
        return streamStart;
    }

    /**
     * Returns true if any of the critical fields for comparison of LocationEvent's are missing
     *  @return false if all critical fields are present, true if any are missing
     */
    public boolean missingCriticalFields() {
        return null == this.getLocationObservedTime() || null == this.getSource() ||
                null == this.getAccuracyMeters();
    }

    public LocationEvent setAccuracyMeters(Float accuracyMeters) {
        this.accuracyMeters = accuracyMeters;
        return this;
    }

    public LocationEvent setAddress(GeocodeAddress address) {
        this.address = address;
        return this;
    }

    public LocationEvent setDeviceId(String deviceId) {
        this.deviceId = deviceId;
        return this;
    }

    public LocationEvent setDirection(Float direction) {
        this.direction = direction;
        return this;
    }

    @Override
    public LocationEvent setGroupId(String groupId) {
        this.groupId = groupId;
        return this;
    }

    @Override
    public LocationEvent setId(String id) {
        this.id = id;
        return this;
    }

    public LocationEvent setIsLKL(boolean isLKL) {
        this.isLKL = isLKL;
        return this;
    }

    public LocationEvent setLatitude(Double latitude) {
        this.latitude = latitude;
        return this;
    }

    public LocationEvent setLiveData(boolean isLiveData) {
        this.isLiveData = isLiveData;
        return this;
    }

    public LocationEvent setLocationObservedTime(Date locationObservedTime) {
        this.locationObservedTime = locationObservedTime;
        return this;
    }

    public LocationEvent setLocationResultId(String locationResultId) {
        this.locationResultId = locationResultId;
        return this;
    }

    public LocationEvent setLongitude(Double longitude) {
        this.longitude = longitude;
        return this;
    }

    /**
     * Set raw value of the MotionType string.
     */
    public LocationEvent setMotionType(String motionType) {
        this.motionType = motionType;
        return this;
    }

    public LocationEvent setPeriodic(boolean periodic) {
        this.periodic = periodic;
        return this;
    }

    public LocationEvent setRequestId(String requestId) {
        this.requestId = requestId;
        return this;
    }

    public LocationEvent setSharedWithGroup(Boolean sharedWithGroup) {
        this.sharedWithGroup = sharedWithGroup;
        return this;
    }

    public LocationEvent setSignificantLocationChange(boolean significantLocationChange) {
        this.significantLocationChange = significantLocationChange;
        return this;
    }

    public LocationEvent setSource(LocationSource source) {
        this.source = source;
        return this;
    }

    public LocationEvent setStreamContinue(boolean streamContinue) {
        this.streamContinue = streamContinue;
        return this;
    }

    public LocationEvent setStreamStart(boolean streamStart) {
        this.streamStart = streamStart;
        return this;
    }

    @Override
    public LocationEvent setTimestamp(Date timestamp) {
        this.timestamp = timestamp;
        return this;
    }

    public LocationEvent setVerticalAccuracyMeters(Float verticalAccuracyMeters) {
        this.verticalAccuracyMeters = verticalAccuracyMeters;
        return this;
    }


    @Override
    public LocationEvent setUserId(String userId) {
        this.userId = userId;
        return this;
    }


    /**
     * Builds a one-line summary of source, kind, position, accuracy, age and user. Longitude is
     * printed before latitude, and a null number is printed by String.format as null.
     */
    public String shortDescription() {
        String description = "";
        description += String.format("%s(%s): ", getSource(), isLKL() ? "LKL" : "LocationEvent");
        description += String.format("(%.06f, %.06f) ", longitude, latitude);
        description += String.format("@ %.01fm, ", accuracyMeters);
        description += String.format("%s old, ", ViewUtils2.formatAge(getLocationObservedTime()));
        // Needs a user id of at least six characters, because substring throws on a shorter one,
        // and a null id throws as well.
        description += String.format("user %s", getUserId().substring(0, 6));

        return description;
    }

    @Override
    public String toString() {
        // Shows longitude before latitude in the pair, and shows the trigger as the single name
        // chosen by triggerString.
        return getClass().getSimpleName() +
                "{id=" + id +
                ", userId=" + userId+
                ", groupId=" + groupId +
                ", timestamp=" + timestamp +
                ", locationObservedTime=" + locationObservedTime +
                ", (" + longitude + "," + latitude +
                "), accuracyMeters=" + accuracyMeters +
                ", verticalAccuracyMeters=" + verticalAccuracyMeters +
                ", motionType=" + motionType +
                ", direction=" + direction +
                ", source=" + source +
                ", trigger=" + triggerString() +
                ", isLiveData=" + isLiveData +
                ", isLKL=" + isLKL +
                ", requestId=" + requestId +
                ", locationResultId=" + locationResultId +
                "}";
    }

    /**
     * Returns a description of the location trigger.
     */
    public String triggerString() {
        // Flags are checked in a fixed order, so an event with both streamStart and periodic set
        // reports streamStart. With no flag set, the result is invalidTrigger.
        if (streamStart) {
            return "streamStart";
        }
        if (streamContinue) {
            return "streamContinue";
        }
        if (periodic) {
            return "periodic";
        }
        if (significantLocationChange) {
            return "significantLocationChange";
        }

        return "invalidTrigger";
    }
}
