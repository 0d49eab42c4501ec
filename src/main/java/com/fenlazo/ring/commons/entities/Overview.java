/*
 * Realm model that bundles one snapshot of account state. It holds single references (me, group,
 * systemInfo, userNotificationsCount) and RealmLists of users, last-known info, places, folders,
 * controls settings and managed devices per user. Each getter and fluent setter delegates to a
 * realmGet$/realmSet$ pair; on an unmanaged object that pair reads or writes the public field
 * directly, and on a Realm-managed proxy the generated subclass overrides it. Setters return this,
 * so a whole bundle can be built in one chained expression.
 */
package com.fenlazo.ring.commons.entities;

import io.realm.RealmList;
import g.d.p2;

import io.realm.annotations.RealmClass;
import io.realm.internal.RealmObjectProxy;

import javax.annotation.Nullable;

@RealmClass
public class Overview implements Entity, p2 {

    /**
     * Every instance starts with the same constant value from the constructor, and setId may
     * replace it.
     */
    public String id;

    public Me me;
    public Group group;

    /**
     * List setters store the caller's list object itself, not a copy, so on an unmanaged object
     * later changes to that list show up here.
     */
    @Nullable
    public RealmList<User> users;

    @Nullable
    public RealmList<LastKnownInfo> lastKnowns;

    public SystemInfo systemInfo;

    @Nullable
    public RealmList<Place> places;

    @Nullable
    public RealmList<Folder> folders;

    @Nullable
    public RealmList<ControlsSettings> controlsSettingsList;

    @Nullable
    public UserNotificationsCount userNotificationsCount;

    @Nullable
    public RealmList<ManagedDevicesByUser> managedDevicesByUserList;

    public Overview() {
        // Runs only for Realm proxy subclasses, which implement RealmObjectProxy, and sets up
        // their object context before the id is written below.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Every new Overview gets the same constant id, so two separately built bundles cannot be
        // told apart by getId until one is given another id through setId.
        realmSet$id("overview_bundle");
    }

    @Override
    public Entity setId(String id) {
        // Overrides the constant id from the constructor and returns this, typed as Entity.
        realmSet$id(id);
        return this;
    }

    @Override
    public String getId() {
        return realmGet$id();
    }

    public Me getMe() {
        return realmGet$me();
    }

    public Overview setMe(Me me) {
        realmSet$me(me);
        return this;
    }

    public Group getGroup() {
        return realmGet$group();
    }

    public Overview setGroup(Group group) {
        realmSet$group(group);
        return this;
    }

    /**
     * Returns null when no list was ever set; null and an empty RealmList are different states, so
     * check for null before iterating.
     */
    @Nullable
    public RealmList<User> getUsers() {
        return realmGet$users();
    }

    /**
     * Passing null clears the reference; nothing here checks the elements or their count.
     */
    public Overview setUsers(RealmList<User> users) {
        realmSet$users(users);
        return this;
    }

    @Nullable
    public RealmList<LastKnownInfo> getLastKnowns() {
        return realmGet$lastKnowns();
    }

    public Overview setLastKnowns(RealmList<LastKnownInfo> lastKnowns) {
        realmSet$lastKnowns(lastKnowns);
        return this;
    }

    public SystemInfo getSystemInfo() {
        return realmGet$systemInfo();
    }

    public Overview setSystemInfo(SystemInfo systemInfo) {
        realmSet$systemInfo(systemInfo);
        return this;
    }

    @Nullable
    public RealmList<Place> getPlaces() {
        return realmGet$places();
    }

    public Overview setPlaces(RealmList<Place> places) {
        realmSet$places(places);
        return this;
    }

    @Nullable
    public RealmList<Folder> getFolders() {
        return realmGet$folders();
    }

    public Overview setFolders(RealmList<Folder> folders) {
        realmSet$folders(folders);
        return this;
    }

    @Nullable
    public RealmList<ControlsSettings> getControlsSettingsList() {
        return realmGet$controlsSettingsList();
    }

    /**
     * The parameter is named controls, but it is stored as controlsSettingsList and read back by
     * getControlsSettingsList.
     */
    public Overview setControlsSettingsList(RealmList<ControlsSettings> controls) {
        realmSet$controlsSettingsList(controls);
        return this;
    }

    /**
     * Null until setUserNotificationsCount is called with a value.
     */
    @Nullable
    public UserNotificationsCount getUserNotificationsCount() {
        return realmGet$userNotificationsCount();
    }

    public Overview setUserNotificationsCount(UserNotificationsCount userNotificationsCount) {
        realmSet$userNotificationsCount(userNotificationsCount);
        return this;
    }

    @Nullable
    public RealmList<ManagedDevicesByUser> getManagedDevicesByUserList() {
        return realmGet$managedDevicesByUserList();
    }

    public Overview setManagedDevicesByUserList(RealmList<ManagedDevicesByUser> managedDevicesByUserList) {
        realmSet$managedDevicesByUserList(managedDevicesByUserList);
        return this;
    }

    /**
     * The realmGet$ and realmSet$ pairs use the raw RealmList type. The typed getters above return that
     * value through an unchecked conversion to RealmList<T>, so the element type rests entirely on what
     * was set.
     */
    @Override
    public RealmList realmGet$controlsSettingsList() {
        return controlsSettingsList;
    }

    @Override
    public RealmList realmGet$folders() {
        return folders;
    }

    @Override
    public Group realmGet$group() {
        return group;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public RealmList realmGet$lastKnowns() {
        return lastKnowns;
    }

    @Override
    public RealmList realmGet$managedDevicesByUserList() {
        return managedDevicesByUserList;
    }

    @Override
    public Me realmGet$me() {
        return me;
    }

    @Override
    public RealmList realmGet$places() {
        return places;
    }

    @Override
    public SystemInfo realmGet$systemInfo() {
        return systemInfo;
    }

    @Override
    public UserNotificationsCount realmGet$userNotificationsCount() {
        return userNotificationsCount;
    }

    @Override
    public RealmList realmGet$users() {
        return users;
    }

    @Override
    public void realmSet$controlsSettingsList(RealmList controlsSettingsList) {
        this.controlsSettingsList = controlsSettingsList;
    }

    @Override
    public void realmSet$folders(RealmList folders) {
        this.folders = folders;
    }

    @Override
    public void realmSet$group(Group group) {
        this.group = group;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$lastKnowns(RealmList lastKnowns) {
        this.lastKnowns = lastKnowns;
    }

    @Override
    public void realmSet$managedDevicesByUserList(RealmList managedDevicesByUserList) {
        this.managedDevicesByUserList = managedDevicesByUserList;
    }

    @Override
    public void realmSet$me(Me me) {
        this.me = me;
    }

    @Override
    public void realmSet$places(RealmList places) {
        this.places = places;
    }

    @Override
    public void realmSet$systemInfo(SystemInfo systemInfo) {
        this.systemInfo = systemInfo;
    }

    @Override
    public void realmSet$userNotificationsCount(UserNotificationsCount userNotificationsCount) {
        this.userNotificationsCount = userNotificationsCount;
    }

    @Override
    public void realmSet$users(RealmList users) {
        this.users = users;
    }
}
