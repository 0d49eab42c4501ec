/*
 * Holds one reservation of three JSON-mapped values, mac as a MacAddress1, ip as an IpAddress and
 * a plain-text name, each keyed by @SerializedName for Gson. All start null and are set through
 * public fields, chainable methods returning this, or void setters, while equals, hashCode and
 * toString cover the three fields.
 */
package com.fenlazo.ring.gateway.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class DhcpReservation {
  @SerializedName("mac")
  public MacAddress1 mac = null;

  @SerializedName("ip")
  public IpAddress ip = null;

  @SerializedName("name")
  public String name = null;

  /**
   * Keeps the IpAddress reference itself, not a copy, so later changes to that object also change
   * this reservation's equality and hash.
   */
  public DhcpReservation ip(IpAddress ip) {
    this.ip = ip;
    return this;
  }

   /**
   * Get ip
   * @return ip
  **/
  public IpAddress getIp() {
    return ip;
  }

  public void setIp(IpAddress ip) {
    this.ip = ip;
  }

  public DhcpReservation mac(MacAddress1 mac) {
    this.mac = mac;
    return this;
  }

   /**
   * Get mac
   * @return mac
  **/
  public MacAddress1 getMac() {
    return mac;
  }

  public void setMac(MacAddress1 mac) {
    this.mac = mac;
  }

  public DhcpReservation name(String name) {
    this.name = name;
    return this;
  }

   /**
   * Get name
   * @return name
  **/
  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || DhcpReservation.class != o.getClass()) {
      return false;
    }
    // Delegates to MacAddress1.equals and IpAddress.equals for mac and ip, so two reservations
    // match only as far as those types define equality; name must match exactly or both be null.
    DhcpReservation dhcpReservation = (DhcpReservation) o;
    return Objects.equals(this.mac, dhcpReservation.mac) &&
        Objects.equals(this.ip, dhcpReservation.ip) &&
        Objects.equals(this.name, dhcpReservation.name);
  }

  @Override
  public int hashCode() {
    return Objects.hash(mac, ip, name);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class DhcpReservation {\n");
    
    sb.append("    mac: ").append(toIndentedString(mac)).append("\n");
    sb.append("    ip: ").append(toIndentedString(ip)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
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
