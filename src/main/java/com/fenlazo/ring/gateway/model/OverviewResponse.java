/*
 * Gathers one response's parts: the Me record, the Group, system info, lists of users, places,
 * last knowns and control settings, managed devices, folders and the notification count. Gson
 * fills each field from its JSON key and leaves absent ones null. Callers read the parts through
 * get methods or build instances with chained calls like new OverviewResponse().me(m).group(g).
 * Equality and hashing span all ten fields.
 */
package com.fenlazo.ring.gateway.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;
import java.util.Objects;

/**
 * Gson model of the gateway's OverviewResponse.
 */
public class OverviewResponse {
  /**
   * Me keeps Object's equals, so two responses match on this field only when they share the same
   * Me instance or both lack one.
   */
  @SerializedName("me")
  public Me me = null;

  /**
   * group compares by value through Group.equals, down to each member's fields.
   */
  @SerializedName("group")
  public Group group = null;

  @SerializedName("systemInfo")
  public SystemInfo systemInfo = null;

  /**
   * The four lists are held by reference; List equality is order-sensitive, so the same users in
   * another order make two responses unequal.
   */
  @SerializedName("users")
  public List<User> users = null;

  @SerializedName("places")
  public List<Place> places = null;

  @SerializedName("lastKnowns")
  public List<LastKnownInfo> lastKnowns = null;

  @SerializedName("controlsSettingsList")
  public List<ControlsSettings> controlsSettingsList = null;

  @SerializedName("devices")
  public ManagedDevicesByUsers devices = null;

  /**
   * folders compares through Folders.equals, whose Folder elements match only by identity.
   */
  @SerializedName("folders")
  public Folders folders = null;

  /**
   * Null when the key is absent, which equals treats as different from a NotificationsCount whose
   * own count is null.
   */
  @SerializedName("userNotifications")
  public NotificationsCount userNotifications = null;

  public OverviewResponse me(Me me) {
    this.me = me;
    return this;
  }

  public Me getMe() {
    return me;
  }

  public void setMe(Me me) {
    this.me = me;
  }

  public OverviewResponse group(Group group) {
    this.group = group;
    return this;
  }

  public Group getGroup() {
    return group;
  }

  public void setGroup(Group group) {
    this.group = group;
  }

  public OverviewResponse systemInfo(SystemInfo systemInfo) {
    this.systemInfo = systemInfo;
    return this;
  }

  public SystemInfo getSystemInfo() {
    return systemInfo;
  }

  public void setSystemInfo(SystemInfo systemInfo) {
    this.systemInfo = systemInfo;
  }

  public OverviewResponse users(List<User> users) {
    this.users = users;
    return this;
  }

  public List<User> getUsers() {
    return users;
  }

  public void setUsers(List<User> users) {
    this.users = users;
  }

  public OverviewResponse places(List<Place> places) {
    this.places = places;
    return this;
  }

  public List<Place> getPlaces() {
    return places;
  }

  public void setPlaces(List<Place> places) {
    this.places = places;
  }

  public OverviewResponse lastKnowns(List<LastKnownInfo> lastKnowns) {
    this.lastKnowns = lastKnowns;
    return this;
  }

  public List<LastKnownInfo> getLastKnowns() {
    return lastKnowns;
  }

  public void setLastKnowns(List<LastKnownInfo> lastKnowns) {
    this.lastKnowns = lastKnowns;
  }

  public OverviewResponse controlsSettingsList(List<ControlsSettings> controlsSettingsList) {
    this.controlsSettingsList = controlsSettingsList;
    return this;
  }

  public List<ControlsSettings> getControlsSettingsList() {
    return controlsSettingsList;
  }

  public void setControlsSettingsList(List<ControlsSettings> controlsSettingsList) {
    this.controlsSettingsList = controlsSettingsList;
  }

  public OverviewResponse devices(ManagedDevicesByUsers devices) {
    this.devices = devices;
    return this;
  }

  public ManagedDevicesByUsers getDevices() {
    return devices;
  }

  public void setDevices(ManagedDevicesByUsers devices) {
    this.devices = devices;
  }

  public OverviewResponse folders(Folders folders) {
    this.folders = folders;
    return this;
  }

  public Folders getFolders() {
    return folders;
  }

  public void setFolders(Folders folders) {
    this.folders = folders;
  }

  public OverviewResponse userNotifications(NotificationsCount userNotifications) {
    this.userNotifications = userNotifications;
    return this;
  }

  public NotificationsCount getUserNotifications() {
    return userNotifications;
  }

  public void setUserNotifications(NotificationsCount userNotifications) {
    this.userNotifications = userNotifications;
  }

  /**
   * Matches only another OverviewResponse of exactly this class; the field checks short-circuit in
   * order, so a mismatch on me skips the rest.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    OverviewResponse other = (OverviewResponse) o;
    return Objects.equals(this.me, other.me) &&
        Objects.equals(this.group, other.group) &&
        Objects.equals(this.systemInfo, other.systemInfo) &&
        Objects.equals(this.users, other.users) &&
        Objects.equals(this.places, other.places) &&
        Objects.equals(this.lastKnowns, other.lastKnowns) &&
        Objects.equals(this.controlsSettingsList, other.controlsSettingsList) &&
        Objects.equals(this.devices, other.devices) &&
        Objects.equals(this.folders, other.folders) &&
        Objects.equals(this.userNotifications, other.userNotifications);
  }

  /**
   * Hashes the same ten fields in the same order as equals, so equal responses hash alike; the Me
   * field contributes its identity hash.
   */
  @Override
  public int hashCode() {
    return Objects.hash(me, group, systemInfo, users, places, lastKnowns, controlsSettingsList, devices, folders, userNotifications);
  }
}
