/*
 * Holds two nested objects that Gson reads and writes under the JSON keys
 * dnsContentFilteringEnabled and AVStatus, and both stay null until set. The Java field for
 * AVStatus is spelled avStatus, so only its annotation ties it to the capitalized JSON key. Values
 * are set by chained methods that return this, or by setters. equals, hashCode and toString all
 * work over both fields.
 */
package com.fenlazo.ring.gateway.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class WinDeviceStatus   {
  @SerializedName("dnsContentFilteringEnabled")
  public DnsContentFilteringEnabled dnsContentFilteringEnabled = null;

  /**
   * Renaming this field does not change the JSON key, because the annotation fixes it to AVStatus.
   */
  @SerializedName("AVStatus")
  public AVStatus avStatus = null;

  public WinDeviceStatus dnsContentFilteringEnabled(DnsContentFilteringEnabled dnsContentFilteringEnabled) {
    this.dnsContentFilteringEnabled = dnsContentFilteringEnabled;
    return this;
  }

   /**
   * Get dnsContentFilteringEnabled
   * @return dnsContentFilteringEnabled
  **/
  public DnsContentFilteringEnabled getDnsContentFilteringEnabled() {
    return dnsContentFilteringEnabled;
  }

  public void setDnsContentFilteringEnabled(DnsContentFilteringEnabled dnsContentFilteringEnabled) {
    this.dnsContentFilteringEnabled = dnsContentFilteringEnabled;
  }

  public WinDeviceStatus avStatus(AVStatus avStatus) {
    this.avStatus = avStatus;
    return this;
  }

   /**
   * Get avStatus
   * @return avStatus
  **/
  public AVStatus getAvStatus() {
    return avStatus;
  }

  public void setAvStatus(AVStatus avStatus) {
    this.avStatus = avStatus;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || WinDeviceStatus.class != o.getClass()) {
      return false;
    }
    WinDeviceStatus winDeviceStatus = (WinDeviceStatus) o;
    // Uses Objects.equals, so two nulls count as equal, a null never equals a set value, and
    // non-null values are compared by the nested types' own equals.
    return Objects.equals(this.dnsContentFilteringEnabled, winDeviceStatus.dnsContentFilteringEnabled) &&
        Objects.equals(this.avStatus, winDeviceStatus.avStatus);
  }

  @Override
  public int hashCode() {
    return Objects.hash(dnsContentFilteringEnabled, avStatus);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class WinDeviceStatus {\n");
    
    // A nested value prints through its own toString, and each line after its first gets four more
    // spaces of indent, so a multi-line nested object stays inside this block.
    sb.append("    dnsContentFilteringEnabled: ").append(toIndentedString(dnsContentFilteringEnabled)).append("\n");
    sb.append("    avStatus: ").append(toIndentedString(avStatus)).append("\n");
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
