package g.d;

import com.fenlazo.ring.commons.entities.*;

/**
 * The Realm accessors of {@link com.fenlazo.ring.commons.entities.RealmInteger}: the field getters and setters that a managed proxy
 * of the entity overrides.
 */
public interface g3 {
    int realmGet$value();
    void realmSet$value(int value);
}
