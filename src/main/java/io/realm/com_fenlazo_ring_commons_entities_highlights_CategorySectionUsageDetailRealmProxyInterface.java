package io.realm;

import com.fenlazo.ring.commons.entities.highlights.*;

/**
 * The Realm accessors of {@link com.fenlazo.ring.commons.entities.highlights.CategorySectionUsageDetail}: the field getters and setters that a managed proxy
 * of the entity overrides.
 */
public interface com_fenlazo_ring_commons_entities_highlights_CategorySectionUsageDetailRealmProxyInterface {
    String realmGet$categorySection();
    int realmGet$count();
    float realmGet$fractionOfTotal();
    String realmGet$id();
    void realmSet$categorySection(String categorySection);
    void realmSet$count(int count);
    void realmSet$fractionOfTotal(float fractionOfTotal);
    void realmSet$id(String id);
}
