/*
 * Wraps one IosEnrollmentStatus that Gson reads from and writes to the JSON key status. It has the
 * usual setter and fluent setter, and equals, hashCode and toString over that field.
 */
package com.fenlazo.ring.gateway.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class IosEnrollmentStatusResponse {
  /**
   * Null until it is set or read; Gson also leaves it null when the JSON string names no constant
   * of the enum, so callers must handle null alongside PENDING, ENROLLED and ERROR.
   */
  @SerializedName("status")
  public IosEnrollmentStatus status = null;

  /**
   * Get status
   * @return status
  **/
  
  public IosEnrollmentStatus getStatus() {
    return status;
  }

  
  public void setStatus(IosEnrollmentStatus status) {
    this.status = status;
  }

  public IosEnrollmentStatusResponse status(IosEnrollmentStatus status) {
    this.status = status;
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
    IosEnrollmentStatusResponse iosEnrollmentStatusResponse = (IosEnrollmentStatusResponse) o;
    // Enum constants are singletons, so Objects.equals here amounts to an identity check on the
    // constant.
    return Objects.equals(this.status, iosEnrollmentStatusResponse.status);
  }

  @Override
  public int hashCode() {
    return Objects.hash(status);
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class IosEnrollmentStatusResponse {\n");
    
    // The enum's toString returns its value text, so this prints for example status: ENROLLED.
    sb.append("    status: ").append(toIndentedString(status)).append("\n");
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
