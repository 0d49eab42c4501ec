/*
 * Declares the paired getter and setter of each stored field of an Overview: six fields hold
 * lists, four hold a single linked entity (group, me, systemInfo, userNotificationsCount), and id
 * is a plain string.
 */
package g.d;

import com.fenlazo.ring.commons.entities.*;
import io.realm.RealmList;

/**
 * The Realm accessors of {@link com.fenlazo.ring.commons.entities.Overview}: the field getters and setters that a managed proxy
 * of the entity overrides.
 */
public interface p2 {
    /**
     * Each list getter returns a raw RealmList, so its elements come out as Object and the caller
     * casts them to the entity type it expects.
     */
    RealmList realmGet$controlsSettingsList();
    RealmList realmGet$folders();
    Group realmGet$group();
    String realmGet$id();
    RealmList realmGet$lastKnowns();
    RealmList realmGet$managedDevicesByUserList();
    Me realmGet$me();
    RealmList realmGet$places();
    SystemInfo realmGet$systemInfo();
    UserNotificationsCount realmGet$userNotificationsCount();
    RealmList realmGet$users();
    /**
     * Each setter takes the same type its getter returns.
     */
    void realmSet$controlsSettingsList(RealmList controlsSettingsList);
    void realmSet$folders(RealmList folders);
    void realmSet$group(Group group);
    void realmSet$id(String id);
    void realmSet$lastKnowns(RealmList lastKnowns);
    void realmSet$managedDevicesByUserList(RealmList managedDevicesByUserList);
    void realmSet$me(Me me);
    void realmSet$places(RealmList places);
    void realmSet$systemInfo(SystemInfo systemInfo);
    void realmSet$userNotificationsCount(UserNotificationsCount userNotificationsCount);
    void realmSet$users(RealmList users);
}
