package io.realm;

import com.fenlazo.ring.commons.entities.Location;
import com.fenlazo.ring.commons.entities.history.*;
import java.util.Date;

/**
 * The Realm accessors of {@link com.fenlazo.ring.commons.entities.history.ScheduleCheckResultRecord}: the field getters and setters that a managed proxy
 * of the entity overrides.
 */
public interface com_fenlazo_ring_commons_entities_history_ScheduleCheckResultRecordRealmProxyInterface {
    String realmGet$addressString();
    void realmSet$addressString(String value);
    String realmGet$groupId();
    void realmSet$groupId(String value);
    HistoricalNearestPlace realmGet$historicalNearestPlace();
    void realmSet$historicalNearestPlace(HistoricalNearestPlace value);
    HistoricalPlace realmGet$historicalPlace();
    void realmSet$historicalPlace(HistoricalPlace value);
    String realmGet$id();
    void realmSet$id(String value);
    Location realmGet$location();
    void realmSet$location(Location value);
    String realmGet$result();
    void realmSet$result(String value);
    String realmGet$scheduleCheckId();
    void realmSet$scheduleCheckId(String value);
    Date realmGet$timestamp();
    void realmSet$timestamp(Date value);
    String realmGet$userId();
    void realmSet$userId(String value);
}
