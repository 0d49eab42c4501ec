package io.realm;

import com.fenlazo.ring.commons.entities.history.*;

/**
 * The Realm accessors of {@link com.fenlazo.ring.commons.entities.history.HistoryItem}: the field getters and setters that a managed proxy
 * of the entity overrides.
 */
public interface com_fenlazo_ring_commons_entities_history_HistoryItemRealmProxyInterface {
    CheckInRecord realmGet$checkInRecord();
    void realmSet$checkInRecord(CheckInRecord checkInRecord);
    LocateRecord realmGet$deviceLocateRecord();
    void realmSet$deviceLocateRecord(LocateRecord deviceLocateRecord);
    int realmGet$dummyHash();
    void realmSet$dummyHash(int dummyHash);
    GeofenceRecord realmGet$geofenceRecord();
    void realmSet$geofenceRecord(GeofenceRecord geofenceRecord);
    String realmGet$id();
    void realmSet$id(String id);
    LocateRecord realmGet$networkLocateRecord();
    void realmSet$networkLocateRecord(LocateRecord networkLocateRecord);
    ScheduleCheckResultRecord realmGet$scheduleCheckResultRecord();
    void realmSet$scheduleCheckResultRecord(ScheduleCheckResultRecord scheduleCheckResultRecord);
    UnknownLocationRecord realmGet$unknownLocationRecord();
    void realmSet$unknownLocationRecord(UnknownLocationRecord unknownLocationRecord);
}
