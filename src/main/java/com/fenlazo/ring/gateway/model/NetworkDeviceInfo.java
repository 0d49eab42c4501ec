/*
 * Holds a device's MAC address, IP address and host name as plain strings, with chained, get and
 * set accessors and value equality over all three. The strings are stored exactly as given or
 * read.
 */
package com.fenlazo.ring.gateway.model;

import com.google.gson.annotations.SerializedName;
import java.util.Objects;

/**
 * Gson model of a device's network details; its fields and JSON names are those of the app's NetworkDeviceInfo entity.
 */
public class NetworkDeviceInfo {
  @SerializedName("macAddress")
  public String macAddress = null;

  @SerializedName("ipAddress")
  public String ipAddress = null;

  @SerializedName("hostName")
  public String hostName = null;

  /**
   * Returns this so calls chain, e.g. new
   * NetworkDeviceInfo().macAddress(m).ipAddress(i).hostName(h).
   */
  public NetworkDeviceInfo macAddress(String macAddress) {
    this.macAddress = macAddress;
    return this;
  }

  public String getMacAddress() {
    return macAddress;
  }

  public void setMacAddress(String macAddress) {
    this.macAddress = macAddress;
  }

  public NetworkDeviceInfo ipAddress(String ipAddress) {
    this.ipAddress = ipAddress;
    return this;
  }

  public String getIpAddress() {
    return ipAddress;
  }

  public void setIpAddress(String ipAddress) {
    this.ipAddress = ipAddress;
  }

  public NetworkDeviceInfo hostName(String hostName) {
    this.hostName = hostName;
    return this;
  }

  public String getHostName() {
    return hostName;
  }

  public void setHostName(String hostName) {
    this.hostName = hostName;
  }

  /**
   * Compares by getClass, so a NetworkDeviceInterface holding the same three strings never
   * matches, even though its fields and JSON names are identical.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    NetworkDeviceInfo other = (NetworkDeviceInfo) o;
    return Objects.equals(this.macAddress, other.macAddress) &&
        Objects.equals(this.ipAddress, other.ipAddress) &&
        Objects.equals(this.hostName, other.hostName);
  }

  /**
   * Same three fields as equals; with all three null the result is 31 × 31 × 31 = 29791.
   */
  @Override
  public int hashCode() {
    return Objects.hash(macAddress, ipAddress, hostName);
  }
}
