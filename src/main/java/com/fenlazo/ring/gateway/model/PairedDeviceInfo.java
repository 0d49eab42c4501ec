/*
 * Holds a paired device's client OS, platform and app version as a mutable bean that Gson fills by
 * field name from the JSON keys. Each field can be set through the public field, a setter, or a
 * chaining method that returns the same instance, and equals and hashCode both cover all three
 * fields, so they stay consistent.
 */
package com.fenlazo.ring.gateway.model;

import com.google.gson.annotations.SerializedName;
import java.util.Objects;

/**
 * Gson model of a paired device; its fields and JSON names are those of the app's PairedDeviceInfo entity.
 */
public class PairedDeviceInfo {
  @SerializedName("mobileClientOs")
  public String mobileClientOs = null;

  /**
   * Compared in equals through DevicePlatformBoB's own equals, so that type's notion of equality
   * decides this one's.
   */
  @SerializedName("platform")
  public DevicePlatformBoB platform = null;

  @SerializedName("appVersion")
  public String appVersion = null;

  public PairedDeviceInfo mobileClientOs(String mobileClientOs) {
    this.mobileClientOs = mobileClientOs;
    return this;
  }

  public String getMobileClientOs() {
    return mobileClientOs;
  }

  public void setMobileClientOs(String mobileClientOs) {
    this.mobileClientOs = mobileClientOs;
  }

  public PairedDeviceInfo platform(DevicePlatformBoB platform) {
    this.platform = platform;
    return this;
  }

  public DevicePlatformBoB getPlatform() {
    return platform;
  }

  public void setPlatform(DevicePlatformBoB platform) {
    this.platform = platform;
  }

  public PairedDeviceInfo appVersion(String appVersion) {
    this.appVersion = appVersion;
    return this;
  }

  public String getAppVersion() {
    return appVersion;
  }

  public void setAppVersion(String appVersion) {
    this.appVersion = appVersion;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // getClass is used rather than instanceof, so an instance of a subclass never equals a
    // PairedDeviceInfo even when every field matches.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    PairedDeviceInfo other = (PairedDeviceInfo) o;
    return Objects.equals(this.mobileClientOs, other.mobileClientOs) &&
        Objects.equals(this.platform, other.platform) &&
        Objects.equals(this.appVersion, other.appVersion);
  }

  @Override
  public int hashCode() {
    return Objects.hash(mobileClientOs, platform, appVersion);
  }
}
