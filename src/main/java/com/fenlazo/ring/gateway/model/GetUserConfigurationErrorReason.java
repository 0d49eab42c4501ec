/*
 * Holds ten nullable Boolean flags that Gson reads from and writes to JSON under the keys given in
 * their annotations. Each flag has three states: null when its key was absent, and true or false
 * when present. Nothing here limits how many flags may be true at once. Each flag has a chaining
 * method, a getter and a void setter over one field, and equals, hashCode and toString cover all
 * ten; GetUserConfiguration holds an instance in its errorReason field.
 */
package com.fenlazo.ring.gateway.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class GetUserConfigurationErrorReason {
  /**
   * Boxed Boolean keeps an absent key as null; unboxing it, as in if (getGeneralError()), throws
   * NullPointerException when null, so Boolean.TRUE.equals(getGeneralError()) is the null-tolerant
   * test.
   */
  @SerializedName("generalError")
  public Boolean generalError = null;

  @SerializedName("internalError")
  public Boolean internalError = null;

  @SerializedName("noDhcpServerFound")
  public Boolean noDhcpServerFound = null;

  /**
   * Gson matches the JSON key letter for letter as written in this annotation, so a payload fills
   * this flag only under exactly that key, and changing the string here would stop existing
   * payloads from setting it.
   */
  @SerializedName("multipleDhcpDerversFound")
  public Boolean multipleDhcpDerversFound = null;

  @SerializedName("ipv6NotSupportedForDhcpServerMode")
  public Boolean ipv6NotSupportedForDhcpServerMode = null;

  @SerializedName("noDevicesFoundInNetwork")
  public Boolean noDevicesFoundInNetwork = null;

  @SerializedName("gatewayMismatch")
  public Boolean gatewayMismatch = null;

  @SerializedName("subnetMismatch")
  public Boolean subnetMismatch = null;

  @SerializedName("noDnsObtained")
  public Boolean noDnsObtained = null;

  @SerializedName("multipleDnsForLocalNetwork")
  public Boolean multipleDnsForLocalNetwork = null;

  /**
   * Returns this so several flags can be set in one expression, e.g. new
   * GetUserConfigurationErrorReason().gatewayMismatch(true).subnetMismatch(true) yields one object
   * with two flags true and eight null.
   */
  public GetUserConfigurationErrorReason generalError(Boolean generalError) {
    this.generalError = generalError;
    return this;
  }

   /**
   * Get generalError
   * @return generalError
  **/
  public Boolean getGeneralError() {
    return generalError;
  }

  /**
   * Stores the value as given, so passing null puts the flag back into the absent state.
   */
  public void setGeneralError(Boolean generalError) {
    this.generalError = generalError;
  }

  public GetUserConfigurationErrorReason internalError(Boolean internalError) {
    this.internalError = internalError;
    return this;
  }

   /**
   * Get internalError
   * @return internalError
  **/
  public Boolean getInternalError() {
    return internalError;
  }

  public void setInternalError(Boolean internalError) {
    this.internalError = internalError;
  }

  public GetUserConfigurationErrorReason noDhcpServerFound(Boolean noDhcpServerFound) {
    this.noDhcpServerFound = noDhcpServerFound;
    return this;
  }

   /**
   * Get noDhcpServerFound
   * @return noDhcpServerFound
  **/
  public Boolean getNoDhcpServerFound() {
    return noDhcpServerFound;
  }

  public void setNoDhcpServerFound(Boolean noDhcpServerFound) {
    this.noDhcpServerFound = noDhcpServerFound;
  }

  public GetUserConfigurationErrorReason multipleDhcpDerversFound(Boolean multipleDhcpDerversFound) {
    this.multipleDhcpDerversFound = multipleDhcpDerversFound;
    return this;
  }

   /**
   * Get multipleDhcpDerversFound
   * @return multipleDhcpDerversFound
  **/
  public Boolean getMultipleDhcpDerversFound() {
    return multipleDhcpDerversFound;
  }

  public void setMultipleDhcpDerversFound(Boolean multipleDhcpDerversFound) {
    this.multipleDhcpDerversFound = multipleDhcpDerversFound;
  }

  public GetUserConfigurationErrorReason ipv6NotSupportedForDhcpServerMode(Boolean ipv6NotSupportedForDhcpServerMode) {
    this.ipv6NotSupportedForDhcpServerMode = ipv6NotSupportedForDhcpServerMode;
    return this;
  }

   /**
   * Get ipv6NotSupportedForDhcpServerMode
   * @return ipv6NotSupportedForDhcpServerMode
  **/
  public Boolean getIpv6NotSupportedForDhcpServerMode() {
    return ipv6NotSupportedForDhcpServerMode;
  }

  public void setIpv6NotSupportedForDhcpServerMode(Boolean ipv6NotSupportedForDhcpServerMode) {
    this.ipv6NotSupportedForDhcpServerMode = ipv6NotSupportedForDhcpServerMode;
  }

  public GetUserConfigurationErrorReason noDevicesFoundInNetwork(Boolean noDevicesFoundInNetwork) {
    this.noDevicesFoundInNetwork = noDevicesFoundInNetwork;
    return this;
  }

   /**
   * Get noDevicesFoundInNetwork
   * @return noDevicesFoundInNetwork
  **/
  public Boolean getNoDevicesFoundInNetwork() {
    return noDevicesFoundInNetwork;
  }

  public void setNoDevicesFoundInNetwork(Boolean noDevicesFoundInNetwork) {
    this.noDevicesFoundInNetwork = noDevicesFoundInNetwork;
  }

  public GetUserConfigurationErrorReason gatewayMismatch(Boolean gatewayMismatch) {
    this.gatewayMismatch = gatewayMismatch;
    return this;
  }

   /**
   * Get gatewayMismatch
   * @return gatewayMismatch
  **/
  public Boolean getGatewayMismatch() {
    return gatewayMismatch;
  }

  public void setGatewayMismatch(Boolean gatewayMismatch) {
    this.gatewayMismatch = gatewayMismatch;
  }

  public GetUserConfigurationErrorReason subnetMismatch(Boolean subnetMismatch) {
    this.subnetMismatch = subnetMismatch;
    return this;
  }

   /**
   * Get subnetMismatch
   * @return subnetMismatch
  **/
  public Boolean getSubnetMismatch() {
    return subnetMismatch;
  }

  public void setSubnetMismatch(Boolean subnetMismatch) {
    this.subnetMismatch = subnetMismatch;
  }

  public GetUserConfigurationErrorReason noDnsObtained(Boolean noDnsObtained) {
    this.noDnsObtained = noDnsObtained;
    return this;
  }

   /**
   * Get noDnsObtained
   * @return noDnsObtained
  **/
  public Boolean getNoDnsObtained() {
    return noDnsObtained;
  }

  public void setNoDnsObtained(Boolean noDnsObtained) {
    this.noDnsObtained = noDnsObtained;
  }

  public GetUserConfigurationErrorReason multipleDnsForLocalNetwork(Boolean multipleDnsForLocalNetwork) {
    this.multipleDnsForLocalNetwork = multipleDnsForLocalNetwork;
    return this;
  }

   /**
   * Get multipleDnsForLocalNetwork
   * @return multipleDnsForLocalNetwork
  **/
  public Boolean getMultipleDnsForLocalNetwork() {
    return multipleDnsForLocalNetwork;
  }

  /**
   * Last of the ten setters; adding a flag needs a field, its three accessors and a matching entry
   * in equals, hashCode and toString to keep those methods covering the same fields.
   */
  public void setMultipleDnsForLocalNetwork(Boolean multipleDnsForLocalNetwork) {
    this.multipleDnsForLocalNetwork = multipleDnsForLocalNetwork;
  }


  /**
   * Compares all ten flags with Objects.equals, so null and false differ: an object with
   * generalError null does not equal one with generalError false, even though neither is true.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || GetUserConfigurationErrorReason.class != o.getClass()) {
      return false;
    }
    GetUserConfigurationErrorReason getUserConfigurationErrorReason = (GetUserConfigurationErrorReason) o;
    return Objects.equals(this.generalError, getUserConfigurationErrorReason.generalError) &&
        Objects.equals(this.internalError, getUserConfigurationErrorReason.internalError) &&
        Objects.equals(this.noDhcpServerFound, getUserConfigurationErrorReason.noDhcpServerFound) &&
        Objects.equals(this.multipleDhcpDerversFound, getUserConfigurationErrorReason.multipleDhcpDerversFound) &&
        Objects.equals(this.ipv6NotSupportedForDhcpServerMode, getUserConfigurationErrorReason.ipv6NotSupportedForDhcpServerMode) &&
        Objects.equals(this.noDevicesFoundInNetwork, getUserConfigurationErrorReason.noDevicesFoundInNetwork) &&
        Objects.equals(this.gatewayMismatch, getUserConfigurationErrorReason.gatewayMismatch) &&
        Objects.equals(this.subnetMismatch, getUserConfigurationErrorReason.subnetMismatch) &&
        Objects.equals(this.noDnsObtained, getUserConfigurationErrorReason.noDnsObtained) &&
        Objects.equals(this.multipleDnsForLocalNetwork, getUserConfigurationErrorReason.multipleDnsForLocalNetwork);
  }

  /**
   * Objects.hash over the same ten fields in the order equals checks them; two all-null instances
   * get the same hash, consistent with their being equal, and changing any flag changes the hash.
   */
  @Override
  public int hashCode() {
    return Objects.hash(generalError, internalError, noDhcpServerFound, multipleDhcpDerversFound, ipv6NotSupportedForDhcpServerMode, noDevicesFoundInNetwork, gatewayMismatch, subnetMismatch, noDnsObtained, multipleDnsForLocalNetwork);
  }


  /**
   * Prints all ten flags in declaration order, absent ones as null, so the output lists every key
   * even when the JSON carried only one.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class GetUserConfigurationErrorReason {\n");

    sb.append("    generalError: ").append(toIndentedString(generalError)).append("\n");
    sb.append("    internalError: ").append(toIndentedString(internalError)).append("\n");
    sb.append("    noDhcpServerFound: ").append(toIndentedString(noDhcpServerFound)).append("\n");
    sb.append("    multipleDhcpDerversFound: ").append(toIndentedString(multipleDhcpDerversFound)).append("\n");
    sb.append("    ipv6NotSupportedForDhcpServerMode: ").append(toIndentedString(ipv6NotSupportedForDhcpServerMode)).append("\n");
    sb.append("    noDevicesFoundInNetwork: ").append(toIndentedString(noDevicesFoundInNetwork)).append("\n");
    sb.append("    gatewayMismatch: ").append(toIndentedString(gatewayMismatch)).append("\n");
    sb.append("    subnetMismatch: ").append(toIndentedString(subnetMismatch)).append("\n");
    sb.append("    noDnsObtained: ").append(toIndentedString(noDnsObtained)).append("\n");
    sb.append("    multipleDnsForLocalNetwork: ").append(toIndentedString(multipleDnsForLocalNetwork)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // Null short-circuits to the text null; a Boolean prints as true or false with no line break,
    // so for these fields replace returns the text unchanged.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}
