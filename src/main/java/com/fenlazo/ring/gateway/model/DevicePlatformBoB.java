/*
 * Carries a platform name and version, set by chained calls such as new
 * DevicePlatformBoB().name(n).version(v) or by get/set pairs, with value equality over both
 * fields.
 */
package com.fenlazo.ring.gateway.model;

import com.google.gson.annotations.SerializedName;
import java.util.Objects;

/**
 * Gson model of a device's platform; its fields and JSON names are those of the app's DevicePlatform entity.
 */
public class DevicePlatformBoB {
  @SerializedName("name")
  public String name = null;

  @SerializedName("version")
  public String version = null;

  public DevicePlatformBoB name(String name) {
    this.name = name;
    return this;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public DevicePlatformBoB version(String version) {
    this.version = version;
    return this;
  }

  public String getVersion() {
    return version;
  }

  public void setVersion(String version) {
    this.version = version;
  }

  /**
   * Two instances match when both fields are equal or both null; the getClass test means a
   * subclass instance never matches.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    DevicePlatformBoB other = (DevicePlatformBoB) o;
    return Objects.equals(this.name, other.name) &&
        Objects.equals(this.version, other.version);
  }

  /**
   * Uses the same two fields as equals, so equal platforms hash alike; changing a field while the
   * object is a hash key loses it.
   */
  @Override
  public int hashCode() {
    return Objects.hash(name, version);
  }
}
