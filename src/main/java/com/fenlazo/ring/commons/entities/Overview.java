package com.fenlazo.ring.commons.entities;

import g.d.a0;
import g.d.p2;

import io.realm.annotations.RealmClass;
import io.realm.internal.RealmObjectProxy;

import javax.annotation.Nullable;

@RealmClass
public class Overview implements Entity, p2 {

    public String id;

    public Me me;
    public Group group;

    @Nullable
    public a0<User> users;

    @Nullable
    public a0<LastKnownInfo> lastKnowns;

    public SystemInfo systemInfo;

    @Nullable
    public a0<Place> places;

    @Nullable
    public a0<Folder> folders;

    @Nullable
    public a0<ControlsSettings> controlsSettingsList;

    @Nullable
    public UserNotificationsCount userNotificationsCount;

    @Nullable
    public a0<ManagedDevicesByUser> managedDevicesByUserList;

    public Overview() {
        // Injection comes first so that the id write below goes through the proxy when this is a
        // Realm proxy subclass.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Every instance gets the same fixed id, so all overviews share one id unless setId
        // replaces it.
        realmSet$id("overview_bundle");
    }

    @Override
    public Entity setId(String id) {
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

    @Nullable
    public a0<User> getUsers() {
        return realmGet$users();
    }

    /**
     * Setters return this so a whole overview can be built in one chained expression. They store
     * whatever is passed, including null.
     */
    public Overview setUsers(a0<User> users) {
        realmSet$users(users);
        return this;
    }

    @Nullable
    public a0<LastKnownInfo> getLastKnowns() {
        return realmGet$lastKnowns();
    }

    public Overview setLastKnowns(a0<LastKnownInfo> lastKnowns) {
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
    public a0<Place> getPlaces() {
        return realmGet$places();
    }

    public Overview setPlaces(a0<Place> places) {
        realmSet$places(places);
        return this;
    }

    @Nullable
    public a0<Folder> getFolders() {
        return realmGet$folders();
    }

    public Overview setFolders(a0<Folder> folders) {
        realmSet$folders(folders);
        return this;
    }

    @Nullable
    public a0<ControlsSettings> getControlsSettingsList() {
        return realmGet$controlsSettingsList();
    }

    public Overview setControlsSettingsList(a0<ControlsSettings> controls) {
        realmSet$controlsSettingsList(controls);
        return this;
    }

    @Nullable
    public UserNotificationsCount getUserNotificationsCount() {
        return realmGet$userNotificationsCount();
    }

    public Overview setUserNotificationsCount(UserNotificationsCount userNotificationsCount) {
        realmSet$userNotificationsCount(userNotificationsCount);
        return this;
    }

    @Nullable
    public a0<ManagedDevicesByUser> getManagedDevicesByUserList() {
        return realmGet$managedDevicesByUserList();
    }

    public Overview setManagedDevicesByUserList(a0<ManagedDevicesByUser> managedDevicesByUserList) {
        realmSet$managedDevicesByUserList(managedDevicesByUserList);
        return this;
    }

    /**
     * The realmGet$ and realmSet$ pairs use the raw a0 type. The typed getters above return that
     * value through an unchecked conversion to a0<T>, so the element type rests entirely on what
     * was set.
     */
    @Override
    public a0 realmGet$controlsSettingsList() {
        return controlsSettingsList;
    }

    @Override
    public a0 realmGet$folders() {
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
    public a0 realmGet$lastKnowns() {
        return lastKnowns;
    }

    @Override
    public a0 realmGet$managedDevicesByUserList() {
        return managedDevicesByUserList;
    }

    @Override
    public Me realmGet$me() {
        return me;
    }

    @Override
    public a0 realmGet$places() {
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
    public a0 realmGet$users() {
        return users;
    }

    @Override
    public void realmSet$controlsSettingsList(a0 controlsSettingsList) {
        this.controlsSettingsList = controlsSettingsList;
    }

    @Override
    public void realmSet$folders(a0 folders) {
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
    public void realmSet$lastKnowns(a0 lastKnowns) {
        this.lastKnowns = lastKnowns;
    }

    @Override
    public void realmSet$managedDevicesByUserList(a0 managedDevicesByUserList) {
        this.managedDevicesByUserList = managedDevicesByUserList;
    }

    @Override
    public void realmSet$me(Me me) {
        this.me = me;
    }

    @Override
    public void realmSet$places(a0 places) {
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
    public void realmSet$users(a0 users) {
        this.users = users;
    }
}
