/*
 * Holds six Boolean flags that Gson maps to the JSON keys named in each @SerializedName, each with
 * a getter, a plain setter and a fluent setter that returns this. Five start false and
 * showAppSurvey starts true. Because the class has an implicit no-argument constructor, Gson keeps
 * these defaults for any key the JSON omits. equals checks five flags first and
 * adaptivePairingEnabled last, hashCode hashes all six, and toString prints all six in the same
 * order as hashCode.
 */
package com.fenlazo.ring.gateway.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class MeBehaviorFlags {
  /**
   * The flags are boxed Boolean rather than boolean, so each can hold null when a setter is given
   * null or the JSON carries an explicit null. Unboxing such a getter result into boolean throws
   * NullPointerException.
   */
  @SerializedName("hideNetworkLocAccUnpairedUsers")
  public Boolean hideNetworkLocAccUnpairedUsers = false;
  @SerializedName("adaptivePairingEnabled")
  public Boolean adaptivePairingEnabled = false;

  @SerializedName("useServerToRequestLocation")
  public Boolean useServerToRequestLocation = false;

  @SerializedName("useIosMdmV2PairingFlow")
  public Boolean useIosMdmV2PairingFlow = false;

  /**
   * Unlike the other five flags this one defaults to true, so a new instance, or a JSON object
   * without this key, reports true here.
   */
  @SerializedName("showAppSurvey")
  public Boolean showAppSurvey = true;

  @SerializedName("useTwoStepPairingFlow")
  public Boolean useTwoStepPairingFlow = false;

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || MeBehaviorFlags.class != o.getClass()) {
      return false;
    }
    MeBehaviorFlags meBehaviorFlags = (MeBehaviorFlags) o;
    // Combines five flags with short-circuit &&, so the first mismatch stops the comparison.
    // adaptivePairingEnabled is compared only when those five already match, which gives the same
    // result as one chain of six.
    boolean isEqual = Objects.equals(this.hideNetworkLocAccUnpairedUsers, meBehaviorFlags.hideNetworkLocAccUnpairedUsers) &&
            Objects.equals(this.useServerToRequestLocation, meBehaviorFlags.useServerToRequestLocation) &&
            Objects.equals(this.useIosMdmV2PairingFlow, meBehaviorFlags.useIosMdmV2PairingFlow) &&
            Objects.equals(this.showAppSurvey, meBehaviorFlags.showAppSurvey) &&
            Objects.equals(this.useTwoStepPairingFlow, meBehaviorFlags.useTwoStepPairingFlow);
    if (isEqual) {
      isEqual = Objects.equals(this.adaptivePairingEnabled, meBehaviorFlags.adaptivePairingEnabled);
    }
    return isEqual;
  }

  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return "null";
    }
    // Shifts each line after the first four spaces right so nested output lines up under its
    // label. A null flag prints as the word null, which keeps it apart from false.
    return o.toString().replace("\n", "\n    ");
  }

  /**
   * Get hideNetworkLocAccUnpairedUsers
   * @return hideNetworkLocAccUnpairedUsers
  **/

  public Boolean getHideNetworkLocAccUnpairedUsers() {
    return hideNetworkLocAccUnpairedUsers;
  }

  /**
   * Get adaptivePairingEnabled
   * @return adaptivePairingEnabled
   **/

  public Boolean getAdaptivePairingEnabled() {
    return adaptivePairingEnabled;
  }

  public Boolean getUseServerToRequestLocation() {
    return useServerToRequestLocation;
  }

  public Boolean getUseIosMdmV2PairingFlow() {
    return useIosMdmV2PairingFlow;
  }

  /**
   * Get showAppSurvey
   * @return showAppSurvey
   **/

  public Boolean getShowAppSurvey() {
    return showAppSurvey;
  }

  public Boolean getUseTwoStepPairingFlow() {
    return useTwoStepPairingFlow;
  }

  @Override
  public int hashCode() {
    // Hashes all six flags, adaptivePairingEnabled included, so objects that are equal under
    // equals always get the same hash. The argument order differs from the field order, which
    // changes the hash values but not their agreement with equals.
    return Objects.hash(hideNetworkLocAccUnpairedUsers, useServerToRequestLocation, useIosMdmV2PairingFlow, showAppSurvey, useTwoStepPairingFlow, adaptivePairingEnabled);
  }

  public MeBehaviorFlags hideNetworkLocAccUnpairedUsers(Boolean hideNetworkLocAccUnpairedUsers) {
    this.hideNetworkLocAccUnpairedUsers = hideNetworkLocAccUnpairedUsers;
    return this;
  }

  /**
   * Stores the value as given, null included; equals, hashCode and toString all accept a null
   * flag.
   */
  public void setHideNetworkLocAccUnpairedUsers(Boolean hideNetworkLocAccUnpairedUsers) {
    this.hideNetworkLocAccUnpairedUsers = hideNetworkLocAccUnpairedUsers;
  }

  public void setUseServerToRequestLocation(Boolean useServerToRequestLocation) {
    this.useServerToRequestLocation = useServerToRequestLocation;
  }

  public void setUseIosMdmV2PairingFlow(Boolean useIosMdmV2PairingFlow) {
    this.useIosMdmV2PairingFlow = useIosMdmV2PairingFlow;
  }

  public MeBehaviorFlags showAppSurvey(Boolean showAppSurvey) {
    this.showAppSurvey = showAppSurvey;
    return this;
  }

  public void setShowAppSurvey(Boolean showAppSurvey) {
    this.showAppSurvey = showAppSurvey;
  }

  public void setUseTwoStepPairingFlow(Boolean useTwoStepPairingFlow) {
    this.useTwoStepPairingFlow = useTwoStepPairingFlow;
  }

  /**
   * Sets whether adaptive pairing is enabled.
   * @param adaptivePairingEnabled the new flag value
   * @return this instance
   */
  public MeBehaviorFlags adaptivePairingEnabled(Boolean adaptivePairingEnabled) {
    this.adaptivePairingEnabled = adaptivePairingEnabled;
    return this;
  }

  public void setAdaptivePairingEnabled(Boolean adaptivePairingEnabled) {
    this.adaptivePairingEnabled = adaptivePairingEnabled;
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class MeBehaviorFlags {\n");
    
    sb.append("    hideNetworkLocAccUnpairedUsers: ").append(toIndentedString(hideNetworkLocAccUnpairedUsers)).append("\n");
    sb.append("    useServerToRequestLocation: ").append(toIndentedString(useServerToRequestLocation)).append("\n");
    sb.append("    useIosMdmV2PairingFlow: ").append(toIndentedString(useIosMdmV2PairingFlow)).append("\n");
    sb.append("    showAppSurvey: ").append(toIndentedString(showAppSurvey)).append("\n");
    sb.append("    useTwoStepPairingFlow: ").append(toIndentedString(useTwoStepPairingFlow)).append("\n");
    sb.append("    adaptivePairingEnabled: ").append(toIndentedString(adaptivePairingEnabled)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  public MeBehaviorFlags useServerToRequestLocation(Boolean useServerToRequestLocation) {
    this.useServerToRequestLocation = useServerToRequestLocation;
    return this;
  }

  public MeBehaviorFlags useIosMdmV2PairingFlow(Boolean useIosMdmV2PairingFlow) {
    this.useIosMdmV2PairingFlow = useIosMdmV2PairingFlow;
    return this;
  }


  public MeBehaviorFlags useTwoStepPairingFlow(Boolean useTwoStepPairingFlow) {
    this.useTwoStepPairingFlow = useTwoStepPairingFlow;
    return this;
  }

}
