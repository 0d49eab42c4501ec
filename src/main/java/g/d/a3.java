package g.d;

import com.fenlazo.ring.commons.entities.*;

/**
 * The Realm accessors of {@link com.fenlazo.ring.commons.entities.PlaceSuggestionStatus}: the field getters and setters that a managed proxy
 * of the entity overrides.
 */
public interface a3 {
    boolean realmGet$accepted();
    void realmSet$accepted(boolean accepted);
    String realmGet$id();
    void realmSet$id(String id);
    boolean realmGet$rejected();
    void realmSet$rejected(boolean rejected);
    boolean realmGet$suggested();
    void realmSet$suggested(boolean suggested);
}
