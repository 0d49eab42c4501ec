/*
 * Carries four JSON-mapped values, deviceId, mac, ip and isGateway, bound to keys by
 * @SerializedName for Gson. All four start null and can be set through public fields, chainable
 * methods that return this, or void setters; equals, hashCode and toString each cover all four
 * fields.
 */
package com.fenlazo.ring.gateway.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class DhcpCollision {
  @SerializedName("deviceId")
  public String deviceId = null;

  @SerializedName("mac")
  public String mac = null;

  @SerializedName("ip")
  public String ip = null;

  /**
   * Boxed Boolean, so it can hold null when the key is absent; unboxing it into boolean without a
   * null check throws NullPointerException.
   */
  @SerializedName("isGateway")
  public Boolean isGateway = null;

  public DhcpCollision deviceId(String deviceId) {
    this.deviceId = deviceId;
    return this;
  }

   /**
   * Get deviceId
   * @return deviceId
  **/
  public String getDeviceId() {
    return deviceId;
  }

  public void setDeviceId(String deviceId) {
    this.deviceId = deviceId;
  }

  public DhcpCollision ip(String ip) {
    this.ip = ip;
    return this;
  }

   /**
   * Get ip
   * @return ip
  **/
  public String getIp() {
    return ip;
  }

  public void setIp(String ip) {
    this.ip = ip;
  }

  public DhcpCollision isGateway(Boolean isGateway) {
    this.isGateway = isGateway;
    return this;
  }

   /**
   * Get isGateway
   * @return isGateway
  **/
  public Boolean getIsGateway() {
    return isGateway;
  }

  public void setIsGateway(Boolean isGateway) {
    this.isGateway = isGateway;
  }

  public DhcpCollision mac(String mac) {
    this.mac = mac;
    return this;
  }

   /**
   * Get mac
   * @return mac
  **/
  public String getMac() {
    return mac;
  }

  public void setMac(String mac) {
    this.mac = mac;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Exact class match, so subclass instances never compare equal; field comparisons are
    // null-safe, so two records with every field null are equal.
    if (o == null || DhcpCollision.class != o.getClass()) {
      return false;
    }
    DhcpCollision dhcpCollision = (DhcpCollision) o;
    return Objects.equals(this.deviceId, dhcpCollision.deviceId) &&
        Objects.equals(this.mac, dhcpCollision.mac) &&
        Objects.equals(this.ip, dhcpCollision.ip) &&
        Objects.equals(this.isGateway, dhcpCollision.isGateway);
  }

  /**
   * Hashes exactly the fields equals compares, so equal records share a hash code; changing a
   * public field afterwards changes the hash too.
   */
  @Override
  public int hashCode() {
    return Objects.hash(deviceId, mac, ip, isGateway);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class DhcpCollision {\n");
    
    sb.append("    deviceId: ").append(toIndentedString(deviceId)).append("\n");
    sb.append("    mac: ").append(toIndentedString(mac)).append("\n");
    sb.append("    ip: ").append(toIndentedString(ip)).append("\n");
    sb.append("    isGateway: ").append(toIndentedString(isGateway)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // Null fields print as null rather than throwing on toString.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}
