package io.realm;

import com.fenlazo.ring.commons.entities.Location;
import com.fenlazo.ring.commons.entities.history.*;
import java.util.Date;

/**
 * The Realm accessors of {@link com.fenlazo.ring.commons.entities.history.LocateRecord}: the field getters and setters that a managed proxy
 * of the entity overrides.
 */
public interface com_fenlazo_ring_commons_entities_history_LocateRecordRealmProxyInterface {
    String realmGet$groupId();
    void realmSet$groupId(String groupId);
    HistoricalNearestPlace realmGet$historicalNearestPlace();
    void realmSet$historicalNearestPlace(HistoricalNearestPlace historicalNearestPlace);
    String realmGet$id();
    void realmSet$id(String id);
    Location realmGet$location();
    void realmSet$location(Location location);
    Date realmGet$timestamp();
    void realmSet$timestamp(Date timestamp);
    String realmGet$userId();
    void realmSet$userId(String userId);
}
