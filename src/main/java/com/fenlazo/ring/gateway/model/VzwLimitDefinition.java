/*
 * Describes a limit setting without usage: type, enabled, notifyOnly, threshold and e911Indicator,
 * mapped by Gson to JSON keys of the same names. Its fields match VzwLimit's except that it has no
 * currentUsage, so Gson neither reads nor writes that key for it. Values arrive through the public
 * fields, the void setters or the chaining methods, and equals, hashCode and toString all read the
 * same five fields.
 */
package com.fenlazo.ring.gateway.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class VzwLimitDefinition {
  
  /**
   * Null until set; Gson fills it from the names declared on VzwLimitType's constants.
   */
  @SerializedName("type")
  public VzwLimitType type = null;
  @SerializedName("enabled")
  public Boolean enabled = null;
  @SerializedName("notifyOnly")
  public Boolean notifyOnly = null;
  /**
   * Nullable, so an absent threshold differs from 0.0; unboxing null throws NullPointerException.
   */
  @SerializedName("threshold")
  public Double threshold = null;
  /**
   * Nullable like the other flags; a missing key leaves it null, not false.
   */
  @SerializedName("e911Indicator")
  public Boolean e911Indicator = null;


  public VzwLimitType getType() {
    return type;
  }

  public Boolean getEnabled() {
    return enabled;
  }

  public Boolean getNotifyOnly() {
    return notifyOnly;
  }

  public Double getThreshold() {
    return threshold;
  }

  public Boolean getE911Indicator() {
    return e911Indicator;
  }

  /**
   * Returns this, so new VzwLimitDefinition().type(VzwLimitType.TEXT).enabled(false) sets two
   * fields in one expression.
   */
  public VzwLimitDefinition type(VzwLimitType type) {
    this.type = type;
    return this;
  }

  public VzwLimitDefinition enabled(Boolean enabled) {
    this.enabled = enabled;
    return this;
  }

  public VzwLimitDefinition notifyOnly(Boolean notifyOnly) {
    this.notifyOnly = notifyOnly;
    return this;
  }

  public VzwLimitDefinition threshold(Double threshold) {
    this.threshold = threshold;
    return this;
  }

  public VzwLimitDefinition e911Indicator(Boolean e911Indicator) {
    this.e911Indicator = e911Indicator;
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

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Exact-class check: a VzwLimit holding the same five values is still not equal to this
    // object.
    if (o == null || VzwLimitDefinition.class != o.getClass()) {
      return false;
    }
    VzwLimitDefinition vzwLimitDefinition = (VzwLimitDefinition) o;
    // threshold compares with Double.equals, so 0.0 and -0.0 differ and NaN matches NaN.
    return Objects.equals(this.type, vzwLimitDefinition.type) &&
        Objects.equals(this.enabled, vzwLimitDefinition.enabled) &&
        Objects.equals(this.notifyOnly, vzwLimitDefinition.notifyOnly) &&
        Objects.equals(this.threshold, vzwLimitDefinition.threshold) &&
        Objects.equals(this.e911Indicator, vzwLimitDefinition.e911Indicator);
  }

  @Override
  public int hashCode() {
    // Covers the same five fields as equals, keeping equal definitions at equal hashes.
    return Objects.hash(type, enabled, notifyOnly, threshold, e911Indicator);
  }

  private static java.lang.String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return "null";
    }
    // Single-line values such as the flags and threshold pass through unchanged; only multi-line
    // text gains the four-space indent.
    return o.toString().replace("\n", "\n    ");
  }

  @Override
  public java.lang.String toString() {
    java.lang.StringBuilder sb = new java.lang.StringBuilder();
    sb.append("class VzwLimitDefinition {\n");
    
    sb.append("    type: ").append(toIndentedString(type)).append("\n");
    sb.append("    enabled: ").append(toIndentedString(enabled)).append("\n");
    sb.append("    notifyOnly: ").append(toIndentedString(notifyOnly)).append("\n");
    sb.append("    threshold: ").append(toIndentedString(threshold)).append("\n");
    sb.append("    e911Indicator: ").append(toIndentedString(e911Indicator)).append("\n");
    sb.append("}");
    return sb.toString();
  }
}
