package io.realm;

import com.fenlazo.ring.commons.entities.highlights.*;
import io.realm.RealmList;
import java.util.Date;

/**
 * The Realm accessors of {@link com.fenlazo.ring.commons.entities.highlights.BlockedAccess}: the field getters and setters that a managed proxy
 * of the entity overrides.
 */
public interface com_fenlazo_ring_commons_entities_highlights_BlockedAccessRealmProxyInterface {
    RealmList realmGet$accessDetails();
    String realmGet$categorySection();
    String realmGet$id();
    Date realmGet$timestamp();
    void realmSet$accessDetails(RealmList accessDetails);
    void realmSet$categorySection(String categorySection);
    void realmSet$id(String id);
    void realmSet$timestamp(Date timestamp);
}
