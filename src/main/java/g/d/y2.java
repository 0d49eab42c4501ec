package g.d;

import com.fenlazo.ring.commons.entities.*;
import io.realm.RealmList;

/**
 * The Realm accessors of {@link com.fenlazo.ring.commons.entities.Place}: the field getters and setters that a managed proxy
 * of the entity overrides.
 */
public interface y2 {
    String realmGet$addressString();
    void realmSet$addressString(String addressString);
    String realmGet$groupId();
    void realmSet$groupId(String groupId);
    String realmGet$id();
    void realmSet$id(String id);
    Double realmGet$latitude();
    void realmSet$latitude(Double latitude);
    Double realmGet$longitude();
    void realmSet$longitude(Double longitude);
    String realmGet$name();
    void realmSet$name(String name);
    RealmList realmGet$notificationSettings();
    void realmSet$notificationSettings(RealmList notificationSettings);
    Double realmGet$radiusMeters();
    void realmSet$radiusMeters(Double radiusMeters);
    String realmGet$suggestionId();
    void realmSet$suggestionId(String suggestionId);
}
