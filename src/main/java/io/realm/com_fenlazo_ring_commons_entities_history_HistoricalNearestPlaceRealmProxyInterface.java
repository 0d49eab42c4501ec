package io.realm;

import com.fenlazo.ring.commons.entities.history.*;

/**
 * The Realm accessors of {@link com.fenlazo.ring.commons.entities.history.HistoricalNearestPlace}: the field getters and setters that a managed proxy
 * of the entity overrides.
 */
public interface com_fenlazo_ring_commons_entities_history_HistoricalNearestPlaceRealmProxyInterface {
    int realmGet$distanceMeters();
    void realmSet$distanceMeters(int distanceMeters);
    HistoricalPlace realmGet$historicalPlace();
    void realmSet$historicalPlace(HistoricalPlace historicalPlace);
    String realmGet$id();
    void realmSet$id(String id);
}
