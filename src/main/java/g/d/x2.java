package g.d;

import com.fenlazo.ring.commons.entities.*;

/**
 * The Realm accessors of {@link com.fenlazo.ring.commons.entities.PlaceNotificationSetting}: the field getters and setters that a managed proxy
 * of the entity overrides.
 */
public interface x2 {
    String realmGet$id();
    void realmSet$id(String id);
    boolean realmGet$isPush();
    void realmSet$isPush(boolean isPush);
    boolean realmGet$notifyOnEnter();
    void realmSet$notifyOnEnter(boolean notifyOnEnter);
    boolean realmGet$notifyOnExit();
    void realmSet$notifyOnExit(boolean notifyOnExit);
    String realmGet$userId();
    void realmSet$userId(String userId);
}
