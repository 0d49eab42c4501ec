/*
 * Wraps one entry of the history feed, which holds a record in one of six slots: device locate,
 * network locate, geofence, schedule check result, unknown location, or check-in. Timestamp,
 * observed time and location are each derived by walking those slots in a fixed order and taking
 * the first filled one, falling back to the epoch or to null when nothing matches. Items sort by
 * observed time and compare equal by id alone. dummy builds placeholder items that share one id
 * but carry a random dummyHash.
 */
package com.fenlazo.ring.commons.entities.history;

import com.google.gson.Gson;
import com.fenlazo.ring.common.geo.LatLon;
import com.fenlazo.ring.commons.entities.Entity;
import com.fenlazo.ring.commons.entities.Location;

import g.d.w4;

import io.realm.annotations.RealmClass;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;
import java.util.UUID;

@RealmClass
public class HistoryItem implements Entity, Comparable<HistoryItem>, w4 {

    public String id;

    public LocateRecord deviceLocateRecord;
    public LocateRecord networkLocateRecord;
    public GeofenceRecord geofenceRecord;
    public ScheduleCheckResultRecord scheduleCheckResultRecord;
    public UnknownLocationRecord unknownLocationRecord;
    public CheckInRecord checkInRecord;
    /**
     * 0 for every item built by the constructor; only dummy sets a random value, and neither
     * equals nor hashCode reads it.
     */
    public int dummyHash;

    public static HistoryItem dummy() {
        HistoryItem historyItem = new HistoryItem();
        // Every dummy shares this id, so equals and hashCode treat any two dummies as the same
        // item.
        historyItem.realmSet$id("dummy");
        // Hash of a fresh random UUID string, so dummies differ from each other only in this
        // field.
        historyItem.realmSet$dummyHash(UUID.randomUUID().toString().hashCode());
        return historyItem;
    }

    public HistoryItem() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Goes through the accessor rather than the field, so a proxy that overrides
        // realmSet$dummyHash also records 0.
        realmSet$dummyHash(0);
    }

    @Override
    public HistoryItem setId(String id) {
        realmSet$id(id);
        return this;
    }

    @Override
    public String getId() {
        return realmGet$id();
    }

    public GeofenceRecord getGeofenceRecord() {
        return realmGet$geofenceRecord();
    }


    public HistoryItem setGeofenceRecord(GeofenceRecord record) {
        realmSet$geofenceRecord(record);
        return this;
    }

    public UnknownLocationRecord getUnknownLocationRecord() {
        return realmGet$unknownLocationRecord();
    }

    public void setUnknownLocationRecord(UnknownLocationRecord unknownLocationRecord) {
        realmSet$unknownLocationRecord(unknownLocationRecord);
    }

    public LocateRecord getDeviceLocateRecord() {
        return realmGet$deviceLocateRecord();
    }

    public HistoryItem setDeviceLocateRecord(LocateRecord record) {
        realmSet$deviceLocateRecord(record);
        return this;
    }

    public LocateRecord getNetworkLocateRecord() {
        return realmGet$networkLocateRecord();
    }

    public HistoryItem setNetworkLocateRecord(LocateRecord record) {
        realmSet$networkLocateRecord(record);
        return this;
    }

    public void setScheduleCheckResultRecord(ScheduleCheckResultRecord scheduleCheckResultRecord) {
        realmSet$scheduleCheckResultRecord(scheduleCheckResultRecord);
    }

    public ScheduleCheckResultRecord getScheduleCheckResultRecord() {
        return realmGet$scheduleCheckResultRecord();
    }

    /**
     * Checks the slots in the order geofence, device locate, network locate, schedule check,
     * unknown location, check-in, and returns the first filled record's stored timestamp; with no
     * record set it returns new Date(0), the epoch. For example, an item holding both a geofence
     * and a device locate record reports the geofence time.
     */
    public Date getTimestamp() {
        if (getGeofenceRecord() != null) {
            return getGeofenceRecord().getTimestamp();
        } else if (getDeviceLocateRecord() != null) {
            return getDeviceLocateRecord().getTimestamp();
        } else if (getNetworkLocateRecord() != null) {
            return getNetworkLocateRecord().getTimestamp();
        } else if (getScheduleCheckResultRecord() != null) {
            return getScheduleCheckResultRecord().getTimestamp();
        } else if (getUnknownLocationRecord() != null) {
            return getUnknownLocationRecord().getTimestamp();
        } else if (getCheckInRecord() != null) {
            return getCheckInRecord().getTimestamp();
        } else {
            return new Date(0);
        }
    }

    /**
     * @return time of when the event occurred. For locate and geofence records this is the observed timestamp
     */
    public Date getObservedTimestamp() {
        // Prefers the observed time of a record's location over its stored timestamp. A geofence,
        // device or network record with a null location is skipped and the next slot is tried, so
        // an item holding only such a geofence record ends at the epoch. A schedule check record
        // falls back to its own timestamp when it has no location. The check-in branch reads its
        // location without a null check, so a check-in record must carry a location.
        if (getGeofenceRecord() != null && getGeofenceRecord().getLocation() != null) {
            return getGeofenceRecord().getLocation().getObservedTimestamp();
        } else if (getDeviceLocateRecord() != null && getDeviceLocateRecord().getLocation() != null) {
            return getDeviceLocateRecord().getLocation().getObservedTimestamp();
        } else if (getNetworkLocateRecord() != null && getNetworkLocateRecord().getLocation() != null) {
            return getNetworkLocateRecord().getLocation().getObservedTimestamp();
        } else if (getScheduleCheckResultRecord() != null && getScheduleCheckResultRecord().getLocation() != null) {
            return getScheduleCheckResultRecord().getLocation().getObservedTimestamp();
        } else if (getScheduleCheckResultRecord() != null && getScheduleCheckResultRecord().getTimestamp() != null) {
            return getScheduleCheckResultRecord().getTimestamp();
        } else if (getUnknownLocationRecord() != null) {
            return getUnknownLocationRecord().getTimestamp();
        } else if (getCheckInRecord() != null) {
            return getCheckInRecord().getLocation().getObservedTimestamp();
        }else {
            return new Date(0);
        }
    }

    public void setCheckInRecord(CheckInRecord record) {
        realmSet$checkInRecord(record);
    }

    public CheckInRecord getCheckInRecord() {
        return realmGet$checkInRecord();
    }

    /**
     * Uses the same slot order as getTimestamp but never consults the unknown location record, so
     * an item holding only that record returns null.
     */
    public Location getLocation() {
        if (getGeofenceRecord() != null) {
            return getGeofenceRecord().getLocation();
        } else if (getDeviceLocateRecord() != null) {
            return getDeviceLocateRecord().getLocation();
        } else if (getNetworkLocateRecord() != null) {
            return getNetworkLocateRecord().getLocation();
        } else if (getScheduleCheckResultRecord() != null) {
            return getScheduleCheckResultRecord().getLocation();
        } else if (getCheckInRecord() != null) {
            return getCheckInRecord().getLocation();
        } else {
            return null;
        }
    }

    public int getDummyHash() {
        return realmGet$dummyHash();
    }

    public HistoryItem setDummyHash(int dummyHash) {
        realmSet$dummyHash(dummyHash);
        return this;
    }

    @Override
    public String toString() {
        // Serializes the whole item with a new Gson instance on each call, including every nested
        // record that is set.
        return new Gson().toJson(this);
    }

    @Override
    public int compareTo(HistoryItem another) {
        // Sorts ascending by observed time, and both items must yield a non-null observed
        // timestamp. Items with no usable record sort first because they report the epoch.
        return getObservedTimestamp().compareTo(another.getObservedTimestamp());
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        HistoryItem that = (HistoryItem) o;

        // Only the id decides equality, so two items with the same id but different records are
        // equal; hashCode uses the same id to stay consistent.
        return realmGet$id() != null ? realmGet$id().equals(that.realmGet$id()) : that.realmGet$id() == null;
    }

    @Override
    public int hashCode() {
        return realmGet$id() != null ? realmGet$id().hashCode() : 0;
    }

    public LatLon getLatLng() {
        Location location = getLocation();
        // With no location, for example an item holding only an unknown location record, this
        // falls back to latitude 0 and longitude 0 instead of returning null.
        if (location == null) {
            location = new Location().setLon(0f).setLat(0f);
        }
        return location.toLatLon();
    }

    /**
     * The realmGet$/realmSet$ methods below are the only code that touches the fields directly;
     * every getter and setter above goes through them.
     */
    @Override
    public CheckInRecord realmGet$checkInRecord() {
        return checkInRecord;
    }

    @Override
    public LocateRecord realmGet$deviceLocateRecord() {
        return deviceLocateRecord;
    }

    @Override
    public int realmGet$dummyHash() {
        return dummyHash;
    }

    @Override
    public GeofenceRecord realmGet$geofenceRecord() {
        return geofenceRecord;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public LocateRecord realmGet$networkLocateRecord() {
        return networkLocateRecord;
    }

    @Override
    public ScheduleCheckResultRecord realmGet$scheduleCheckResultRecord() {
        return scheduleCheckResultRecord;
    }

    @Override
    public UnknownLocationRecord realmGet$unknownLocationRecord() {
        return unknownLocationRecord;
    }

    @Override
    public void realmSet$checkInRecord(CheckInRecord checkInRecord) {
        this.checkInRecord = checkInRecord;
    }

    @Override
    public void realmSet$deviceLocateRecord(LocateRecord deviceLocateRecord) {
        this.deviceLocateRecord = deviceLocateRecord;
    }

    @Override
    public void realmSet$dummyHash(int dummyHash) {
        this.dummyHash = dummyHash;
    }

    @Override
    public void realmSet$geofenceRecord(GeofenceRecord geofenceRecord) {
        this.geofenceRecord = geofenceRecord;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$networkLocateRecord(LocateRecord networkLocateRecord) {
        this.networkLocateRecord = networkLocateRecord;
    }

    @Override
    public void realmSet$scheduleCheckResultRecord(ScheduleCheckResultRecord scheduleCheckResultRecord) {
        this.scheduleCheckResultRecord = scheduleCheckResultRecord;
    }

    @Override
    public void realmSet$unknownLocationRecord(UnknownLocationRecord unknownLocationRecord) {
        this.unknownLocationRecord = unknownLocationRecord;
    }
}
