package g.d;

import com.fenlazo.ring.commons.entities.*;

/**
 * The Realm accessors of {@link com.fenlazo.ring.commons.entities.MdnSource}: the field getters and setters that a managed proxy
 * of the entity overrides.
 */
public interface j2 {
    Boolean realmGet$carrier();
    String realmGet$id();
    Boolean realmGet$userSupplied();
    Boolean realmGet$userVerified();
    void realmSet$carrier(Boolean carrier);
    void realmSet$id(String id);
    void realmSet$userSupplied(Boolean userSupplied);
    void realmSet$userVerified(Boolean userVerified);
}
