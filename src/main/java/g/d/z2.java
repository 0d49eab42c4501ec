package g.d;

import com.fenlazo.ring.commons.entities.*;
import io.realm.RealmList;

/**
 * The Realm accessors of {@link com.fenlazo.ring.commons.entities.PlaceSuggestion}: the field getters and setters that a managed proxy
 * of the entity overrides.
 */
public interface z2 {
    String realmGet$address();
    void realmSet$address(String address);
    String realmGet$groupId();
    void realmSet$groupId(String groupId);
    String realmGet$id();
    void realmSet$id(String id);
    Double realmGet$latitude();
    void realmSet$latitude(Double latitude);
    Double realmGet$longitude();
    void realmSet$longitude(Double longitude);
    RealmList realmGet$relevantUserIds();
    void realmSet$relevantUserIds(RealmList relevantUserIds);
    PlaceSuggestionStatus realmGet$status();
    void realmSet$status(PlaceSuggestionStatus status);
}
