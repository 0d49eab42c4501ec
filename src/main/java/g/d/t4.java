package g.d;

import com.fenlazo.ring.commons.entities.Location;
import com.fenlazo.ring.commons.entities.history.*;
import java.util.Date;

/**
 * The Realm accessors of {@link com.fenlazo.ring.commons.entities.history.GeofenceRecord}: the field getters and setters that a managed proxy
 * of the entity overrides.
 */
public interface t4 {
    String realmGet$direction();
    String realmGet$groupId();
    HistoricalPlace realmGet$historicalPlace();
    String realmGet$id();
    Location realmGet$location();
    Date realmGet$timestamp();
    String realmGet$userId();
    void realmSet$direction(String direction);
    void realmSet$groupId(String groupId);
    void realmSet$historicalPlace(HistoricalPlace historicalPlace);
    void realmSet$id(String id);
    void realmSet$location(Location location);
    void realmSet$timestamp(Date timestamp);
    void realmSet$userId(String userId);
}
