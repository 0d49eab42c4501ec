/*
 * Holds one limit as read from or written to JSON through Gson: its VzwLimitType, the enabled,
 * notifyOnly and e911Indicator flags, a threshold and a currentUsage. It has every field of
 * VzwLimitDefinition plus currentUsage, yet equals checks the exact class, so a VzwLimit never
 * equals a VzwLimitDefinition with the same values. The class stores what it is given and does not
 * compare currentUsage with threshold or check ranges.
 */
package com.fenlazo.ring.gateway.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class VzwLimit {
  
  /**
   * Gson maps this by the names declared on VzwLimitType's constants; a missing key leaves it
   * null.
   */
  @SerializedName("type")
  public VzwLimitType type = null;
  @SerializedName("enabled")
  public Boolean enabled = null;
  @SerializedName("notifyOnly")
  public Boolean notifyOnly = null;
  /**
   * A Double rather than a double, so a missing threshold stays null instead of becoming 0.0;
   * unboxing it then throws NullPointerException.
   */
  @SerializedName("threshold")
  public Double threshold = null;
  @SerializedName("e911Indicator")
  public Boolean e911Indicator = null;
  /**
   * Also nullable; nothing here ties its value to threshold.
   */
  @SerializedName("currentUsage")
  public Double currentUsage = null;

  /**
   * Get type
   * @return type
   **/
  public VzwLimitType getType() {
    return type;
  }

  /**
   * Get enabled
   * @return enabled
   **/
  public Boolean getEnabled() {
    return enabled;
  }

  /**
   * Get notifyOnly
   * @return notifyOnly
   **/
  public Boolean getNotifyOnly() {
    return notifyOnly;
  }

  /**
   * Get threshold
   * @return threshold
   **/
  public Double getThreshold() {
    return threshold;
  }

  /**
   * Get e911Indicator
   * @return e911Indicator
   **/
  public Boolean getE911Indicator() {
    return e911Indicator;
  }

  /**
   * Get currentUsage
   * @return currentUsage
   **/
  public Double getCurrentUsage() {
    return currentUsage;
  }

  public VzwLimit type(VzwLimitType type) {
    this.type = type;
    return this;
  }

  public VzwLimit enabled(Boolean enabled) {
    this.enabled = enabled;
    return this;
  }

  public VzwLimit notifyOnly(Boolean notifyOnly) {
    this.notifyOnly = notifyOnly;
    return this;
  }

  /**
   * Returns this so a limit can be built in one expression, for example new
   * VzwLimit().type(VzwLimitType.DATA).threshold(5.0).enabled(true).
   */
  public VzwLimit threshold(Double threshold) {
    this.threshold = threshold;
    return this;
  }

  public VzwLimit e911Indicator(Boolean e911Indicator) {
    this.e911Indicator = e911Indicator;
    return this;
  }

  public VzwLimit currentUsage(Double currentUsage) {
    this.currentUsage = currentUsage;
    return this;
  }

  public void setType(VzwLimitType type) {
    this.type = type;
  }

  public void setEnabled(Boolean enabled) {
    this.enabled = enabled;
  }

  public void setNotifyOnly(Boolean notifyOnly) {
    this.notifyOnly = notifyOnly;
  }

  public void setThreshold(Double threshold) {
    this.threshold = threshold;
  }

  public void setE911Indicator(Boolean e911Indicator) {
    this.e911Indicator = e911Indicator;
  }

  public void setCurrentUsage(Double currentUsage) {
    this.currentUsage = currentUsage;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || VzwLimit.class != o.getClass()) {
      return false;
    }
    VzwLimit vzwLimit = (VzwLimit) o;
    // The Double fields compare with Double.equals, so 0.0 and -0.0 differ and NaN equals NaN,
    // unlike the == operator.
    return Objects.equals(this.type, vzwLimit.type) &&
        Objects.equals(this.enabled, vzwLimit.enabled) &&
        Objects.equals(this.notifyOnly, vzwLimit.notifyOnly) &&
        Objects.equals(this.threshold, vzwLimit.threshold) &&
        Objects.equals(this.e911Indicator, vzwLimit.e911Indicator) &&
        Objects.equals(this.currentUsage, vzwLimit.currentUsage);
  }

  @Override
  public int hashCode() {
    // Hashes the same six fields that equals reads, so equal limits hash alike.
    return Objects.hash(type, enabled, notifyOnly, threshold, e911Indicator, currentUsage);
  }

  private static java.lang.String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

  @Override
  public java.lang.String toString() {
    java.lang.StringBuilder sb = new java.lang.StringBuilder();
    sb.append("class VzwLimit {\n");
    
    // type prints through VzwLimitType.toString, which gives its stored value, such as DATA.
    sb.append("    type: ").append(toIndentedString(type)).append("\n");
    sb.append("    enabled: ").append(toIndentedString(enabled)).append("\n");
    sb.append("    notifyOnly: ").append(toIndentedString(notifyOnly)).append("\n");
    sb.append("    threshold: ").append(toIndentedString(threshold)).append("\n");
    sb.append("    e911Indicator: ").append(toIndentedString(e911Indicator)).append("\n");
    sb.append("    currentUsage: ").append(toIndentedString(currentUsage)).append("\n");
    sb.append("}");
    return sb.toString();
  }
}
