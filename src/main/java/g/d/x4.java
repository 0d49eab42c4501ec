package g.d;

import com.fenlazo.ring.commons.entities.Location;
import com.fenlazo.ring.commons.entities.history.*;
import java.util.Date;

/**
 * The Realm accessors of {@link com.fenlazo.ring.commons.entities.history.LocateRecord}: the field getters and setters that a managed proxy
 * of the entity overrides.
 */
public interface x4 {
    String realmGet$groupId();
    HistoricalNearestPlace realmGet$historicalNearestPlace();
    String realmGet$id();
    Location realmGet$location();
    Date realmGet$timestamp();
    String realmGet$userId();
    void realmSet$groupId(String groupId);
    void realmSet$historicalNearestPlace(HistoricalNearestPlace historicalNearestPlace);
    void realmSet$id(String id);
    void realmSet$location(Location location);
    void realmSet$timestamp(Date timestamp);
    void realmSet$userId(String userId);
}
