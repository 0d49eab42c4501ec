package g.d;

import com.fenlazo.ring.commons.entities.history.*;

/**
 * The Realm accessors of {@link com.fenlazo.ring.commons.entities.history.HistoricalPlace}: the field getters and setters that a managed proxy
 * of the entity overrides.
 */
public interface v4 {
    String realmGet$addressString();
    String realmGet$groupId();
    String realmGet$id();
    Double realmGet$latitude();
    Double realmGet$longitude();
    String realmGet$name();
    String realmGet$parentRecordId();
    Double realmGet$radiusMeters();
    void realmSet$addressString(String addressString);
    void realmSet$groupId(String groupId);
    void realmSet$id(String id);
    void realmSet$latitude(Double latitude);
    void realmSet$longitude(Double longitude);
    void realmSet$name(String name);
    void realmSet$parentRecordId(String parentRecordId);
    void realmSet$radiusMeters(Double radiusMeters);
}
