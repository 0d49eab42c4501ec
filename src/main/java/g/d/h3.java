package g.d;

import com.fenlazo.ring.commons.entities.*;

/**
 * The Realm accessors of {@link com.fenlazo.ring.commons.entities.RealmString}: the field getters and setters that a managed proxy
 * of the entity overrides.
 */
public interface h3 {
    String realmGet$value();
    void realmSet$value(String value);
}
