/*
 * A fixed set of limit kinds; each constant's SerializedName sets its JSON text, and toString
 * returns the stored value.
 */
package com.fenlazo.ring.gateway.model;

import com.google.gson.annotations.SerializedName;

public enum VzwLimitType {

  @SerializedName("CALL") CALL("CALL"),
  @SerializedName("DATA") DATA("DATA"),
  @SerializedName("PURCHASE") PURCHASE("PURCHASE"),
  @SerializedName("TEXT") TEXT("TEXT");

  public String value;

  VzwLimitType(String value) {
    this.value = value;
  }

  @Override
  public String toString() {
    return String.valueOf(value);
  }
}
