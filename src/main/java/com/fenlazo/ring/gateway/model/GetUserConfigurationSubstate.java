/*
 * Holds three nullable Boolean flags that Gson maps to the JSON keys in their annotations, with
 * chaining, getter and setter access to each and value-based equals, hashCode and toString.
 * GetUserConfiguration keeps one in its substate field and prints it indented under that field.
 */
package com.fenlazo.ring.gateway.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class GetUserConfigurationSubstate {
  /**
   * Each flag is null when its key is absent, so readers must treat null apart from false;
   * unboxing a null getWaitingForBox() throws NullPointerException.
   */
  @SerializedName("waitingForBox")
  public Boolean waitingForBox = null;

  @SerializedName("settingUp")
  public Boolean settingUp = null;

  @SerializedName("dhcpProbe")
  public Boolean dhcpProbe = null;

  public GetUserConfigurationSubstate waitingForBox(Boolean waitingForBox) {
    this.waitingForBox = waitingForBox;
    return this;
  }

   /**
   * Get waitingForBox
   * @return waitingForBox
  **/
  public Boolean getWaitingForBox() {
    return waitingForBox;
  }

  public void setWaitingForBox(Boolean waitingForBox) {
    this.waitingForBox = waitingForBox;
  }

  public GetUserConfigurationSubstate settingUp(Boolean settingUp) {
    this.settingUp = settingUp;
    return this;
  }

   /**
   * Get settingUp
   * @return settingUp
  **/
  public Boolean getSettingUp() {
    return settingUp;
  }

  public void setSettingUp(Boolean settingUp) {
    this.settingUp = settingUp;
  }

  public GetUserConfigurationSubstate dhcpProbe(Boolean dhcpProbe) {
    this.dhcpProbe = dhcpProbe;
    return this;
  }

   /**
   * Get dhcpProbe
   * @return dhcpProbe
  **/
  public Boolean getDhcpProbe() {
    return dhcpProbe;
  }

  public void setDhcpProbe(Boolean dhcpProbe) {
    this.dhcpProbe = dhcpProbe;
  }


  /**
   * Equal only if all three flags match, nullness included: settingUp true with the other two null
   * equals another object with those same three values, but not one where dhcpProbe is false.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || GetUserConfigurationSubstate.class != o.getClass()) {
      return false;
    }
    GetUserConfigurationSubstate getUserConfigurationSubstate = (GetUserConfigurationSubstate) o;
    return Objects.equals(this.waitingForBox, getUserConfigurationSubstate.waitingForBox) &&
        Objects.equals(this.settingUp, getUserConfigurationSubstate.settingUp) &&
        Objects.equals(this.dhcpProbe, getUserConfigurationSubstate.dhcpProbe);
  }

  @Override
  public int hashCode() {
    return Objects.hash(waitingForBox, settingUp, dhcpProbe);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class GetUserConfigurationSubstate {\n");

    sb.append("    waitingForBox: ").append(toIndentedString(waitingForBox)).append("\n");
    sb.append("    settingUp: ").append(toIndentedString(settingUp)).append("\n");
    sb.append("    dhcpProbe: ").append(toIndentedString(dhcpProbe)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // Null fields print as null; Boolean text has no line breaks, so replace leaves it as is.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}
