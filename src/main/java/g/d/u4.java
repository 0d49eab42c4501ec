package g.d;

import com.fenlazo.ring.commons.entities.history.*;

/**
 * The Realm accessors of {@link com.fenlazo.ring.commons.entities.history.HistoricalNearestPlace}: the field getters and setters that a managed proxy
 * of the entity overrides.
 */
public interface u4 {
    int realmGet$distanceMeters();
    HistoricalPlace realmGet$historicalPlace();
    String realmGet$id();
    void realmSet$distanceMeters(int distanceMeters);
    void realmSet$historicalPlace(HistoricalPlace historicalPlace);
    void realmSet$id(String id);
}
