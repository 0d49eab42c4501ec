/*
 * Maps a status record between Java and JSON through Gson, which binds each public field to the
 * key named in its @SerializedName annotation. Every field starts null, and a key missing from the
 * JSON leaves its field null, so readers must null-check. Each field has a chaining method that
 * returns this, plus a getter and a void setter that all work on the same field with no checks.
 * equals, hashCode and toString walk the same eight fields, and the nested substate and
 * errorReason objects are compared and printed through their own methods.
 */
package com.fenlazo.ring.gateway.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class GetUserConfiguration {
  /**
   * The annotation string, not the Java field name, is the JSON key, so renaming a field keeps the
   * wire format while editing the string stops existing payloads from filling it.
   */
  @SerializedName("mode")
  public TamFlags mode = null;

  @SerializedName("userActionNeeded")
  public UserActions userActionNeeded = null;

  @SerializedName("state")
  public TamUserConfigurationState1 state = null;

  /**
   * Nested object: equals here calls its equals, and toString here indents its multi-line toString
   * under this field's line.
   */
  @SerializedName("substate")
  public GetUserConfigurationSubstate substate = null;

  @SerializedName("errorMessage")
  public String errorMessage = null;

  @SerializedName("errorReason")
  public GetUserConfigurationErrorReason errorReason = null;

  @SerializedName("routerIp")
  public String routerIp = null;

  @SerializedName("scoutId")
  public String scoutId = null;

  /**
   * Chaining form, e.g. new GetUserConfiguration().mode(m).routerIp(ip) sets two fields on one
   * instance and leaves the other six null; setMode does the same write but returns nothing.
   */
  public GetUserConfiguration mode(TamFlags mode) {
    this.mode = mode;
    return this;
  }

   /**
   * Get mode
   * @return mode
  **/
  public TamFlags getMode() {
    return mode;
  }

  public void setMode(TamFlags mode) {
    this.mode = mode;
  }

  public GetUserConfiguration userActionNeeded(UserActions userActionNeeded) {
    this.userActionNeeded = userActionNeeded;
    return this;
  }

   /**
   * Get userActionNeeded
   * @return userActionNeeded
  **/
  public UserActions getUserActionNeeded() {
    return userActionNeeded;
  }

  public void setUserActionNeeded(UserActions userActionNeeded) {
    this.userActionNeeded = userActionNeeded;
  }

  public GetUserConfiguration state(TamUserConfigurationState1 state) {
    this.state = state;
    return this;
  }

   /**
   * Get state
   * @return state
  **/
  public TamUserConfigurationState1 getState() {
    return state;
  }

  public void setState(TamUserConfigurationState1 state) {
    this.state = state;
  }

  public GetUserConfiguration substate(GetUserConfigurationSubstate substate) {
    this.substate = substate;
    return this;
  }

   /**
   * Get substate
   * @return substate
  **/
  public GetUserConfigurationSubstate getSubstate() {
    return substate;
  }

  public void setSubstate(GetUserConfigurationSubstate substate) {
    this.substate = substate;
  }

  public GetUserConfiguration errorMessage(String errorMessage) {
    this.errorMessage = errorMessage;
    return this;
  }

   /**
   * Get errorMessage
   * @return errorMessage
  **/
  public String getErrorMessage() {
    return errorMessage;
  }

  public void setErrorMessage(String errorMessage) {
    this.errorMessage = errorMessage;
  }

  public GetUserConfiguration errorReason(GetUserConfigurationErrorReason errorReason) {
    this.errorReason = errorReason;
    return this;
  }

   /**
   * Get errorReason
   * @return errorReason
  **/
  public GetUserConfigurationErrorReason getErrorReason() {
    return errorReason;
  }

  public void setErrorReason(GetUserConfigurationErrorReason errorReason) {
    this.errorReason = errorReason;
  }

  public GetUserConfiguration routerIp(String routerIp) {
    this.routerIp = routerIp;
    return this;
  }

   /**
   * Get routerIp
   * @return routerIp
  **/
  public String getRouterIp() {
    return routerIp;
  }

  public void setRouterIp(String routerIp) {
    this.routerIp = routerIp;
  }

  public GetUserConfiguration scoutId(String scoutId) {
    this.scoutId = scoutId;
    return this;
  }

   /**
   * Get scoutId
   * @return scoutId
  **/
  public String getScoutId() {
    return scoutId;
  }

  public void setScoutId(String scoutId) {
    this.scoutId = scoutId;
  }


  /**
   * Equal only when the other object has exactly this class, so a subclass instance never matches,
   * and each field pair goes through Objects.equals, where two nulls match; two freshly built
   * instances are therefore equal.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || GetUserConfiguration.class != o.getClass()) {
      return false;
    }
    GetUserConfiguration getUserConfiguration = (GetUserConfiguration) o;
    return Objects.equals(this.mode, getUserConfiguration.mode) &&
        Objects.equals(this.userActionNeeded, getUserConfiguration.userActionNeeded) &&
        Objects.equals(this.state, getUserConfiguration.state) &&
        Objects.equals(this.substate, getUserConfiguration.substate) &&
        Objects.equals(this.errorMessage, getUserConfiguration.errorMessage) &&
        Objects.equals(this.errorReason, getUserConfiguration.errorReason) &&
        Objects.equals(this.routerIp, getUserConfiguration.routerIp) &&
        Objects.equals(this.scoutId, getUserConfiguration.scoutId);
  }

  /**
   * Hashes the same eight fields that equals compares, in the same order, so equal objects share a
   * hash; setting a field after storing the object in a hash-based set or map changes its hash and
   * strands the entry.
   */
  @Override
  public int hashCode() {
    return Objects.hash(mode, userActionNeeded, state, substate, errorMessage, errorReason, routerIp, scoutId);
  }


  /**
   * Emits one "    name: value" line per field between a header and a closing brace, passing each
   * value through toIndentedString.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class GetUserConfiguration {\n");

    sb.append("    mode: ").append(toIndentedString(mode)).append("\n");
    sb.append("    userActionNeeded: ").append(toIndentedString(userActionNeeded)).append("\n");
    sb.append("    state: ").append(toIndentedString(state)).append("\n");
    sb.append("    substate: ").append(toIndentedString(substate)).append("\n");
    sb.append("    errorMessage: ").append(toIndentedString(errorMessage)).append("\n");
    sb.append("    errorReason: ").append(toIndentedString(errorReason)).append("\n");
    sb.append("    routerIp: ").append(toIndentedString(routerIp)).append("\n");
    sb.append("    scoutId: ").append(toIndentedString(scoutId)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // A null field prints as the text null instead of throwing; otherwise a two-line value such as
    // "A\nB" becomes "A\n    B", so nested lines sit one level under this object's field line.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}
