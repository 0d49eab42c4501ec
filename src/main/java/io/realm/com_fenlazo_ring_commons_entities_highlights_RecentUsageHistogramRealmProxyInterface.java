package io.realm;

import com.fenlazo.ring.commons.entities.highlights.*;
import io.realm.RealmList;
import java.util.Date;

/**
 * The Realm accessors of {@link com.fenlazo.ring.commons.entities.highlights.RecentUsageHistogram}: the field getters and setters that a managed proxy
 * of the entity overrides.
 */
public interface com_fenlazo_ring_commons_entities_highlights_RecentUsageHistogramRealmProxyInterface {
    RealmList realmGet$categorySectionUsageDetails();
    String realmGet$id();
    Date realmGet$timestamp();
    void realmSet$categorySectionUsageDetails(RealmList recentUsages);
    void realmSet$id(String id);
    void realmSet$timestamp(Date timestamp);
}
