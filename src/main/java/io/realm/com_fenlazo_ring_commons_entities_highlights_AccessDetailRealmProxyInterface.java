package io.realm;

import com.fenlazo.ring.commons.entities.highlights.*;
import java.util.Date;

/**
 * The Realm accessors of {@link com.fenlazo.ring.commons.entities.highlights.AccessDetail}: the field getters and setters that a managed proxy
 * of the entity overrides.
 */
public interface com_fenlazo_ring_commons_entities_highlights_AccessDetailRealmProxyInterface {
    String realmGet$category();
    String realmGet$domainIconUrl();
    String realmGet$domainName();
    String realmGet$id();
    Date realmGet$timestamp();
    void realmSet$category(String category);
    void realmSet$domainIconUrl(String domainIconUrl);
    void realmSet$domainName(String domainName);
    void realmSet$id(String id);
    void realmSet$timestamp(Date timestamp);
}
