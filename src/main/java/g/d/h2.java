package g.d;

import com.fenlazo.ring.commons.entities.*;
import java.util.Date;

/**
 * The Realm accessors of {@link com.fenlazo.ring.commons.entities.LocationSettings}: the field getters and setters that a managed proxy
 * of the entity overrides.
 */
public interface h2 {
    String realmGet$appAuthorizationLevel();
    Boolean realmGet$isAppAuthorized();
    Boolean realmGet$isBackgroundRefreshEnabled();
    Boolean realmGet$isLocationServiceEnabled();
    Date realmGet$lastChangedTimestamp();
    void realmSet$appAuthorizationLevel(String appAuthorizationLevel);
    void realmSet$isAppAuthorized(Boolean isAppAuthorized);
    void realmSet$isBackgroundRefreshEnabled(Boolean isBackgroundRefreshEnabled);
    void realmSet$isLocationServiceEnabled(Boolean isLocationServiceEnabled);
    void realmSet$lastChangedTimestamp(Date lastChangedTimestamp);
}
