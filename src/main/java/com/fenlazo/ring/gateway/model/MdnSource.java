/*
 * Records three nullable Boolean flags under the JSON keys "carrier", "userSupplied" and
 * "userVerified". Each flag can be set by a fluent method that returns this for chaining or by a
 * plain setter. equals, hashCode and toString all cover the same three fields.
 */
package com.fenlazo.ring.gateway.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class MdnSource {
  /**
   * All three flags start null rather than false, so a JSON object that omits a key leaves that
   * flag null, and callers must handle three states: null, true and false.
   */
  @SerializedName("carrier")
  public Boolean carrier = null;

  @SerializedName("userSupplied")
  public Boolean userSupplied = null;

  @SerializedName("userVerified")
  public Boolean userVerified = null;

  public MdnSource carrier(Boolean carrier) {
    this.carrier = carrier;
    return this;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || MdnSource.class != o.getClass()) {
      return false;
    }
    MdnSource mdnSource = (MdnSource) o;
    // Compares field by field with Objects.equals, so a null flag equals only another null flag,
    // never false.
    return Objects.equals(this.carrier, mdnSource.carrier) &&
        Objects.equals(this.userSupplied, mdnSource.userSupplied) &&
        Objects.equals(this.userVerified, mdnSource.userVerified);
  }

  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

  /**
   * Get carrier
   * @return carrier
  **/

  public Boolean getCarrier() {
    return carrier;
  }

  /**
   * Get userSupplied
   * @return userSupplied
  **/

  public Boolean getUserSupplied() {
    return userSupplied;
  }

  /**
   * Get userVerified
   * @return userVerified
  **/

  public Boolean getUserVerified() {
    return userVerified;
  }

  @Override
  public int hashCode() {
    return Objects.hash(carrier, userSupplied, userVerified);
  }

  public void setCarrier(Boolean carrier) {
    this.carrier = carrier;
  }

  public void setUserSupplied(Boolean userSupplied) {
    this.userSupplied = userSupplied;
  }

  public void setUserVerified(Boolean userVerified) {
    this.userVerified = userVerified;
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class MdnSource {\n");
    
    // Unset flags print as the word null through toIndentedString, so in logs an unset flag can be
    // told apart from false.
    sb.append("    carrier: ").append(toIndentedString(carrier)).append("\n");
    sb.append("    userSupplied: ").append(toIndentedString(userSupplied)).append("\n");
    sb.append("    userVerified: ").append(toIndentedString(userVerified)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  public MdnSource userSupplied(Boolean userSupplied) {
    this.userSupplied = userSupplied;
    return this;
  }

  public MdnSource userVerified(Boolean userVerified) {
    this.userVerified = userVerified;
    return this;
  }

}
