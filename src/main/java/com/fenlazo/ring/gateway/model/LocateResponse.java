/*
 * Holds a locate response as a mutable data object: two Location values, a DateTime and a
 * PollingParameter, each bound to a JSON key through Gson's SerializedName. Fields can be set
 * directly, through void setters, or through same-named methods that return this for chaining.
 * equals, hashCode and toString read all four fields in one fixed order and must be kept in step
 * when a field is added or removed.
 */
package com.fenlazo.ring.gateway.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import org.joda.time.DateTime;

public class LocateResponse {
  /**
   * Both fields share the Location type, so whether each matches is decided by Location.equals,
   * field by field.
   */
  @SerializedName("cachedNetworkLocate") public Location cachedNetworkLocate = null;
  @SerializedName("cachedDeviceLocate") public Location cachedDeviceLocate = null;
  @SerializedName("cacheExpires") public DateTime cacheExpires = null;
  @SerializedName("pollingParameters") public PollingParameter pollingParameters = null;
  /**
   * Returns this rather than a copy, so every call in a chain changes the same response.
   */
  public LocateResponse cacheExpires(DateTime cacheExpires) {
    this.cacheExpires = cacheExpires;
    return this;
  }
  
   /**
   * Gets or Sets cacheExpires
   * @return cacheExpires
  **/
  public DateTime getCacheExpires() {
    return cacheExpires;
  }
  public void setCacheExpires(DateTime cacheExpires) {
    this.cacheExpires = cacheExpires;
  }



  public LocateResponse cachedDeviceLocate(Location cachedDeviceLocate) {
    this.cachedDeviceLocate = cachedDeviceLocate;
    return this;
  }
  
   /**
   * Gets or Sets cachedDeviceLocate
   * @return cachedDeviceLocate
  **/
  public Location getCachedDeviceLocate() {
    return cachedDeviceLocate;
  }
  public void setCachedDeviceLocate(Location cachedDeviceLocate) {
    this.cachedDeviceLocate = cachedDeviceLocate;
  }



  public LocateResponse cachedNetworkLocate(Location cachedNetworkLocate) {
    this.cachedNetworkLocate = cachedNetworkLocate;
    return this;
  }
  
   /**
   * Gets or Sets cachedNetworkLocate
   * @return cachedNetworkLocate
  **/
  public Location getCachedNetworkLocate() {
    return cachedNetworkLocate;
  }
  public void setCachedNetworkLocate(Location cachedNetworkLocate) {
    this.cachedNetworkLocate = cachedNetworkLocate;
  }



  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }

    // Exact class comparison: a subclass instance never equals a LocateResponse, which keeps
    // equals symmetric.
    if (o == null || LocateResponse.class != o.getClass()) {
      return false;
    }

    LocateResponse locateResponse = (LocateResponse) o;
    // Null on both sides counts as equal; null on one side only makes the responses unequal.
    return Objects.equals(cachedNetworkLocate, locateResponse.cachedNetworkLocate)
        && Objects.equals(cachedDeviceLocate, locateResponse.cachedDeviceLocate)
        && Objects.equals(cacheExpires, locateResponse.cacheExpires)
        && Objects.equals(pollingParameters, locateResponse.pollingParameters);
  }

  public PollingParameter getPollingParameters() {
    return pollingParameters;
  }

  @Override
  public int hashCode() {
    // With all four fields null, Objects.hash applies r = 31*r + 0 starting from r = 1 four times,
    // giving 31^4 = 923521.
    return Objects.hash(cachedNetworkLocate,
                        cachedDeviceLocate,
                        cacheExpires,
                        pollingParameters);
  }

  public LocateResponse pollingParameters(PollingParameter pollingParameters) {
    this.pollingParameters = pollingParameters;
    return this;
  }

  public void setPollingParameters(PollingParameter pollingParameters) {
    this.pollingParameters = pollingParameters;
  }
  
  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class LocateResponse {\n");
    
    sb.append("    cachedNetworkLocate: ").append(toIndentedString(cachedNetworkLocate)).append("\n");
    sb.append("    cachedDeviceLocate: ").append(toIndentedString(cachedDeviceLocate)).append("\n");
    sb.append("    cacheExpires: ").append(toIndentedString(cacheExpires)).append("\n");
    sb.append("    pollingParameters: ").append(toIndentedString(pollingParameters)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // A null field prints as the word null instead of throwing.
    if (o == null) {
      return "null";
    }
    // Indents the later lines of a multi-line value, such as a nested Location, by four extra
    // spaces.
    return o.toString().replace("\n", "\n    ");
  }
}
