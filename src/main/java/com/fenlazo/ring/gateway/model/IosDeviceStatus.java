/*
 * Holds two yes/no VPN states as boxed Booleans that Gson reads and writes by their
 * @SerializedName keys. Both start null rather than false, so each has three outcomes: true,
 * false, or null when the key was absent. equals, hashCode and toString treat null as a value of
 * its own.
 */
package com.fenlazo.ring.gateway.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class IosDeviceStatus {
  /**
   * Null by default, so unboxing getVpnInstalled() directly into a boolean throws
   * NullPointerException when the JSON lacked this key; Boolean.TRUE.equals(getVpnInstalled())
   * treats null as false without throwing.
   */
  @SerializedName("vpnInstalled")
  public Boolean vpnInstalled = null;

  @SerializedName("vpnEnabled")
  public Boolean vpnEnabled = null;

  public Boolean getVpnInstalled() {
    return vpnInstalled;
  }

  
  public void setVpnInstalled(Boolean vpnInstalled) {
    this.vpnInstalled = vpnInstalled;
  }

  public IosDeviceStatus vpnInstalled(Boolean vpnInstalled) {
    this.vpnInstalled = vpnInstalled;
    return this;
  }

  public Boolean getVpnEnabled() {
    return vpnEnabled;
  }

  
  public void setVpnEnabled(Boolean vpnEnabled) {
    this.vpnEnabled = vpnEnabled;
  }

  public IosDeviceStatus vpnEnabled(Boolean vpnEnabled) {
    this.vpnEnabled = vpnEnabled;
    return this;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    IosDeviceStatus iosDeviceStatus = (IosDeviceStatus) o;
    // Objects.equals makes a null field equal only to null, so a status with vpnEnabled null
    // differs from one with vpnEnabled false.
    return Objects.equals(this.vpnInstalled, iosDeviceStatus.vpnInstalled) &&
        Objects.equals(this.vpnEnabled, iosDeviceStatus.vpnEnabled);
  }

  @Override
  public int hashCode() {
    return Objects.hash(vpnInstalled, vpnEnabled);
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class IosDeviceStatus {\n");
    
    // toIndentedString prints a null field as the word null, giving for example vpnInstalled:
    // null.
    sb.append("    vpnInstalled: ").append(toIndentedString(vpnInstalled)).append("\n");
    sb.append("    vpnEnabled: ").append(toIndentedString(vpnEnabled)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}
