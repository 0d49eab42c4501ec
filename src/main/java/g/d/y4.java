/*
 * Declares the accessors of one schedule check's result. It links the location, a historical place
 * and the nearest historical place, with the group, user and check ids kept as strings.
 */
package g.d;

import com.fenlazo.ring.commons.entities.Location;
import com.fenlazo.ring.commons.entities.history.*;
import java.util.Date;

/**
 * The Realm accessors of {@link com.fenlazo.ring.commons.entities.history.ScheduleCheckResultRecord}: the field getters and setters that a managed proxy
 * of the entity overrides.
 */
public interface y4 {
    String realmGet$addressString();
    String realmGet$groupId();
    /**
     * The nearest place and the historical place are separate links, so each can be set or left
     * null without touching the other.
     */
    HistoricalNearestPlace realmGet$historicalNearestPlace();
    HistoricalPlace realmGet$historicalPlace();
    String realmGet$id();
    Location realmGet$location();
    /**
     * The result is a plain String, so this interface does not limit its values.
     */
    String realmGet$result();
    String realmGet$scheduleCheckId();
    Date realmGet$timestamp();
    String realmGet$userId();
    void realmSet$addressString(String value);
    void realmSet$groupId(String value);
    void realmSet$historicalNearestPlace(HistoricalNearestPlace value);
    void realmSet$historicalPlace(HistoricalPlace value);
    void realmSet$id(String value);
    void realmSet$location(Location value);
    void realmSet$result(String value);
    void realmSet$scheduleCheckId(String value);
    /**
     * Every setter names its parameter value, whatever the field.
     */
    void realmSet$timestamp(Date value);
    void realmSet$userId(String value);
}
