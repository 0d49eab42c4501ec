/*
 * Declares the Realm getters and setters of a named, tagged time restriction whose start and end
 * link to TimeOfDayEntity objects.
 */
package generated.realm;

import com.fenlazo.ring.commons.cni.models.limits.*;

import io.realm.RealmList;

public interface TimeRestrictionEntityRealmProxyInterface {
    String realmGet$id();
    void realmSet$id(String id);
    String realmGet$tag();
    void realmSet$tag(String tag);
    String realmGet$name();
    void realmSet$name(String name);
    TimeOfDayEntity realmGet$startTime();
    void realmSet$startTime(TimeOfDayEntity startTime);
    TimeOfDayEntity realmGet$endTime();
    void realmSet$endTime(TimeOfDayEntity endTime);
    /**
     * Typed as RealmList<String>, so the days need no cast.
     */
    RealmList<String> realmGet$days();
    void realmSet$days(RealmList<String> days);
}
