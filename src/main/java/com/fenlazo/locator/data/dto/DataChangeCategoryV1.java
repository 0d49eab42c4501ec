/*
 * Maps the categories of one data change to and from JSON with Gson as eleven Boolean flags, each
 * bound to the JSON key of the same name. Each flag is a boxed Boolean that holds true, false or
 * null, where null means the key was absent. Every flag can be set directly, by its bean setter or
 * by a chainable method returning this, and equals and hashCode compare all eleven flags.
 */
package com.fenlazo.locator.data.dto;

import com.google.gson.annotations.SerializedName;
import java.util.Objects;

/**
 * The JSON form of DataChangeCategoryV1, as the app's events carry it.
 */
public class DataChangeCategoryV1 {
  /**
   * Unboxing an absent flag throws: if (category.getAccess()) fails with a NullPointerException
   * when the key was missing, while Boolean.TRUE.equals(category.getAccess()) reads it as false.
   */
  @SerializedName("access")
  public Boolean access = null;

  /**
   * The all key is one more flag like the others; nothing here sets or clears the other ten when
   * it changes.
   */
  @SerializedName("all")
  public Boolean all = null;

  @SerializedName("emergencyIndicator")
  public Boolean emergencyIndicator = null;

  @SerializedName("featureActivation")
  public Boolean featureActivation = null;

  @SerializedName("folders")
  public Boolean folders = null;

  @SerializedName("limits")
  public Boolean limits = null;

  @SerializedName("managedDeviceStatus")
  public Boolean managedDeviceStatus = null;

  @SerializedName("places")
  public Boolean places = null;

  @SerializedName("routerProtection")
  public Boolean routerProtection = null;

  @SerializedName("routerSettings")
  public Boolean routerSettings = null;

  @SerializedName("userNotifications")
  public Boolean userNotifications = null;

  /**
   * Chainable setter, e.g. new DataChangeCategoryV1().places(true).limits(false) leaves the other
   * nine flags null.
   */
  public DataChangeCategoryV1 access(Boolean access) {
    this.access = access;
    return this;
  }

  public Boolean getAccess() {
    return access;
  }

  public void setAccess(Boolean access) {
    this.access = access;
  }

  public DataChangeCategoryV1 all(Boolean all) {
    this.all = all;
    return this;
  }

  public Boolean getAll() {
    return all;
  }

  public void setAll(Boolean all) {
    this.all = all;
  }

  public DataChangeCategoryV1 emergencyIndicator(Boolean emergencyIndicator) {
    this.emergencyIndicator = emergencyIndicator;
    return this;
  }

  public Boolean getEmergencyIndicator() {
    return emergencyIndicator;
  }

  public void setEmergencyIndicator(Boolean emergencyIndicator) {
    this.emergencyIndicator = emergencyIndicator;
  }

  public DataChangeCategoryV1 featureActivation(Boolean featureActivation) {
    this.featureActivation = featureActivation;
    return this;
  }

  public Boolean getFeatureActivation() {
    return featureActivation;
  }

  public void setFeatureActivation(Boolean featureActivation) {
    this.featureActivation = featureActivation;
  }

  public DataChangeCategoryV1 folders(Boolean folders) {
    this.folders = folders;
    return this;
  }

  public Boolean getFolders() {
    return folders;
  }

  public void setFolders(Boolean folders) {
    this.folders = folders;
  }

  public DataChangeCategoryV1 limits(Boolean limits) {
    this.limits = limits;
    return this;
  }

  public Boolean getLimits() {
    return limits;
  }

  public void setLimits(Boolean limits) {
    this.limits = limits;
  }

  public DataChangeCategoryV1 managedDeviceStatus(Boolean managedDeviceStatus) {
    this.managedDeviceStatus = managedDeviceStatus;
    return this;
  }

  public Boolean getManagedDeviceStatus() {
    return managedDeviceStatus;
  }

  public void setManagedDeviceStatus(Boolean managedDeviceStatus) {
    this.managedDeviceStatus = managedDeviceStatus;
  }

  public DataChangeCategoryV1 places(Boolean places) {
    this.places = places;
    return this;
  }

  public Boolean getPlaces() {
    return places;
  }

  public void setPlaces(Boolean places) {
    this.places = places;
  }

  public DataChangeCategoryV1 routerProtection(Boolean routerProtection) {
    this.routerProtection = routerProtection;
    return this;
  }

  public Boolean getRouterProtection() {
    return routerProtection;
  }

  public void setRouterProtection(Boolean routerProtection) {
    this.routerProtection = routerProtection;
  }

  public DataChangeCategoryV1 routerSettings(Boolean routerSettings) {
    this.routerSettings = routerSettings;
    return this;
  }

  public Boolean getRouterSettings() {
    return routerSettings;
  }

  public void setRouterSettings(Boolean routerSettings) {
    this.routerSettings = routerSettings;
  }

  /**
   * Like the other chainable setters, it overwrites the flag, null included, and returns this.
   */
  public DataChangeCategoryV1 userNotifications(Boolean userNotifications) {
    this.userNotifications = userNotifications;
    return this;
  }

  public Boolean getUserNotifications() {
    return userNotifications;
  }

  public void setUserNotifications(Boolean userNotifications) {
    this.userNotifications = userNotifications;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      // Only an object of exactly this class can be equal; null and subclasses give false.
      return false;
    }
    DataChangeCategoryV1 other = (DataChangeCategoryV1) o;
    // Each flag is compared with Objects.equals, so false and null differ: a category with limits
    // false is not equal to one where limits is absent.
    return Objects.equals(this.access, other.access) &&
        Objects.equals(this.all, other.all) &&
        Objects.equals(this.emergencyIndicator, other.emergencyIndicator) &&
        Objects.equals(this.featureActivation, other.featureActivation) &&
        Objects.equals(this.folders, other.folders) &&
        Objects.equals(this.limits, other.limits) &&
        Objects.equals(this.managedDeviceStatus, other.managedDeviceStatus) &&
        Objects.equals(this.places, other.places) &&
        Objects.equals(this.routerProtection, other.routerProtection) &&
        Objects.equals(this.routerSettings, other.routerSettings) &&
        Objects.equals(this.userNotifications, other.userNotifications);
  }

  @Override
  public int hashCode() {
    // Hashes the eleven flags in the order equals checks them; Objects.hash accepts the null ones.
    return Objects.hash(access, all, emergencyIndicator, featureActivation, folders, limits, managedDeviceStatus, places, routerProtection, routerSettings, userNotifications);
  }
}
