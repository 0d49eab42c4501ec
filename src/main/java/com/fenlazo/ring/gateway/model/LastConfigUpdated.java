/*
 * Wraps one Integer, lastConfigUpdate, which Gson maps to the JSON key of that name. The class
 * stores the number without interpreting it and builds equals, hashCode and toString on it.
 */
package com.fenlazo.ring.gateway.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class LastConfigUpdated {
  /**
   * Boxed, so an absent key leaves null instead of 0; a JSON number outside the int range makes
   * Gson throw JsonSyntaxException while parsing.
   */
  @SerializedName("lastConfigUpdate")
  public Integer lastConfigUpdate = null;

  /**
   * Get lastConfigUpdate
   * @return lastConfigUpdate
  **/
  
  public Integer getLastConfigUpdate() {
    return lastConfigUpdate;
  }

  
  public void setLastConfigUpdate(Integer lastConfigUpdate) {
    this.lastConfigUpdate = lastConfigUpdate;
  }

  public LastConfigUpdated lastConfigUpdate(Integer lastConfigUpdate) {
    this.lastConfigUpdate = lastConfigUpdate;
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
    LastConfigUpdated lastConfigUpdated = (LastConfigUpdated) o;
    // Objects.equals compares Integer values with equals, so two separate Integer objects holding
    // 1000 are equal even though == between them may be false.
    return Objects.equals(this.lastConfigUpdate, lastConfigUpdated.lastConfigUpdate);
  }

  @Override
  public int hashCode() {
    return Objects.hash(lastConfigUpdate);
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class LastConfigUpdated {\n");
    
    // Prints the number in decimal, for example lastConfigUpdate: 42, or null when it is unset.
    sb.append("    lastConfigUpdate: ").append(toIndentedString(lastConfigUpdate)).append("\n");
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
