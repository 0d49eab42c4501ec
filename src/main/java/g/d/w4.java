/*
 * Declares the accessors of a history entry that links to record entities of five types in six
 * slots. It also holds an id string and an int dummyHash.
 */
package g.d;

import com.fenlazo.ring.commons.entities.history.*;

/**
 * The Realm accessors of {@link com.fenlazo.ring.commons.entities.history.HistoryItem}: the field getters and setters that a managed proxy
 * of the entity overrides.
 */
public interface w4 {
    CheckInRecord realmGet$checkInRecord();
    /**
     * Device and network locate records share the LocateRecord type, so the slot, not the object's
     * class, tells which kind of locate it is.
     */
    LocateRecord realmGet$deviceLocateRecord();
    /**
     * A primitive int, so it reads 0, never null, when no value was set.
     */
    int realmGet$dummyHash();
    GeofenceRecord realmGet$geofenceRecord();
    String realmGet$id();
    LocateRecord realmGet$networkLocateRecord();
    ScheduleCheckResultRecord realmGet$scheduleCheckResultRecord();
    UnknownLocationRecord realmGet$unknownLocationRecord();
    void realmSet$checkInRecord(CheckInRecord checkInRecord);
    void realmSet$deviceLocateRecord(LocateRecord deviceLocateRecord);
    void realmSet$dummyHash(int dummyHash);
    void realmSet$geofenceRecord(GeofenceRecord geofenceRecord);
    void realmSet$id(String id);
    void realmSet$networkLocateRecord(LocateRecord networkLocateRecord);
    void realmSet$scheduleCheckResultRecord(ScheduleCheckResultRecord scheduleCheckResultRecord);
    void realmSet$unknownLocationRecord(UnknownLocationRecord unknownLocationRecord);
}
