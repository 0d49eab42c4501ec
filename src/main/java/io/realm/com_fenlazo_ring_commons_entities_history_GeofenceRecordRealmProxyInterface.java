package io.realm;

import com.fenlazo.ring.commons.entities.Location;
import com.fenlazo.ring.commons.entities.history.*;
import java.util.Date;

/**
 * The Realm accessors of {@link com.fenlazo.ring.commons.entities.history.GeofenceRecord}: the field getters and setters that a managed proxy
 * of the entity overrides.
 */
public interface com_fenlazo_ring_commons_entities_history_GeofenceRecordRealmProxyInterface {
    String realmGet$direction();
    void realmSet$direction(String direction);
    String realmGet$groupId();
    void realmSet$groupId(String groupId);
    HistoricalPlace realmGet$historicalPlace();
    void realmSet$historicalPlace(HistoricalPlace historicalPlace);
    String realmGet$id();
    void realmSet$id(String id);
    Location realmGet$location();
    void realmSet$location(Location location);
    Date realmGet$timestamp();
    void realmSet$timestamp(Date timestamp);
    String realmGet$userId();
    void realmSet$userId(String userId);
}
