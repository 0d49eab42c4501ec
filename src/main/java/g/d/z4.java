package g.d;

import com.fenlazo.ring.commons.entities.history.*;
import java.util.Date;

/**
 * The Realm accessors of {@link com.fenlazo.ring.commons.entities.history.UnknownLocationRecord}: the field getters and setters that a managed proxy
 * of the entity overrides.
 */
public interface z4 {
    int realmGet$durationMinutes();
    String realmGet$groupId();
    String realmGet$id();
    Date realmGet$timestamp();
    String realmGet$userId();
    void realmSet$durationMinutes(int value);
    void realmSet$groupId(String value);
    void realmSet$id(String newId);
    void realmSet$timestamp(Date newTimestamp);
    void realmSet$userId(String newUserId);
}
