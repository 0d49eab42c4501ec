package generated.realm;

import com.fenlazo.ring.commons.cni.models.limits.*;

/**
 * The Realm accessors of {@link com.fenlazo.ring.commons.cni.models.limits.TimeOfDayEntity}: the field getters and setters that a managed proxy
 * of the entity overrides.
 */
public interface TimeOfDayEntityRealmProxyInterface {
    String realmGet$id();
    void realmSet$id(String id);
    Integer realmGet$hours();
    void realmSet$hours(Integer hours);
    Integer realmGet$minutes();
    void realmSet$minutes(Integer minutes);
}
