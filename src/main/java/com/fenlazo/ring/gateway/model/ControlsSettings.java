/*
 * Models a profile's policy configuration for Gson. It has the same policy fields as a profile
 * plus groupId and userId strings. The policy lists start empty, while the flag, security
 * settings, both ids and time restrictions start null until set. Chained builders and plain
 * setters write the fields directly, and equals, hashCode and toString all use the seven fields in
 * one order. Two configurations with identical policies still differ when their group or user id
 * differs.
 */
package com.fenlazo.ring.gateway.model;

import com.google.gson.annotations.SerializedName;

import app.util.text.builder.RxSingleHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * A class that describes a policy configuration of a particular network controls profile
 */
public class ControlsSettings {

  /**
   * Starts as an empty modifiable list, so addPredefinedPolicyIdsItem works on a fresh instance
   * without any setup.
   */
  @SerializedName("predefinedPolicyIds")
  public List<String> predefinedPolicyIds = new ArrayList<>();

  @SerializedName("customPolicies")
  public List<CustomPolicy> customPolicies = new ArrayList<>();

  @SerializedName("blockAllInternet")
  public Boolean blockAllInternet = null;

  @SerializedName("securitySettings")
  public SecuritySettings securitySettings = null;

  /**
   * Null until set and part of equality, so settings for group "g1" and group "g2" with equal
   * policies are not equal.
   */
  @SerializedName("groupId")
  public String groupId = null;

  @SerializedName("userId")
  public String userId = null;

  /**
   * This is the only list field left null at start; addTimeRestrictionsItem creates it lazily.
   */
  @SerializedName("timeRestrictions")
  public List<TimeRestriction> timeRestrictions = null;

  /**
   * Formats values for toString: null becomes the text null, and each line break in a nested
   * printout gets four extra spaces after it.
   */
  private String toIndentedString(Object o) {
    return o == null ? "null" : o.toString().replace("\n", "\n    ");
  }

  public ControlsSettings addCustomPoliciesItem(CustomPolicy customPoliciesItem) {
    this.customPolicies.add(customPoliciesItem);
    return this;
  }

  /**
   * Appends in call order and keeps duplicates; adding "p1" twice yields [p1, p1], which no longer
   * equals a settings object holding just [p1].
   */
  public ControlsSettings addPredefinedPolicyIdsItem(String predefinedPolicyIdsItem) {
    this.predefinedPolicyIds.add(predefinedPolicyIdsItem);
    return this;
  }

  /**
   * Lazily allocates the list, so the first call on a fresh instance turns null into a one-element
   * list, and later calls append to it.
   */
  public ControlsSettings addTimeRestrictionsItem(TimeRestriction timeRestrictionsItem) {
    if (this.timeRestrictions == null) {
      this.timeRestrictions = new ArrayList();
    }

    this.timeRestrictions.add(timeRestrictionsItem);
    return this;
  }

  public ControlsSettings blockAllInternet(Boolean blockAllInternet) {
    this.blockAllInternet = blockAllInternet;
    return this;
  }

  public ControlsSettings customPolicies(List<CustomPolicy> customPolicies) {
    this.customPolicies = customPolicies;
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    } else if (o != null) {
      // Demands the exact class, then compares fields in declaration order; it returns false at
      // the first difference and treats null as equal only to null.
      if (ControlsSettings.class == o.getClass()) {
        ControlsSettings other = (ControlsSettings)o;
        if (!Objects.equals(this.predefinedPolicyIds, other.predefinedPolicyIds)) {
          return false;
        } else if (!Objects.equals(this.customPolicies, other.customPolicies)) {
          return false;
        } else if (!Objects.equals(this.blockAllInternet, other.blockAllInternet)) {
          return false;
        } else if (!Objects.equals(this.securitySettings, other.securitySettings)) {
          return false;
        } else if (!Objects.equals(this.groupId, other.groupId)) {
          return false;
        } else if (!Objects.equals(this.userId, other.userId)) {
          return false;
        } else {
          return Objects.equals(this.timeRestrictions, other.timeRestrictions);
        }
      } else {
        return false;
      }
    } else {
      return false;
    }
  }

  /**
   * Block all internet configuration
   * @return blockAllInternet
   **/
  public Boolean getBlockAllInternet() {
    return this.blockAllInternet;
  }

  /**
   * Array of custom policies
   * @return customPolicies
   **/
  public List<CustomPolicy> getCustomPolicies() {
    return this.customPolicies;
  }

  /**
   * Group id for the current settings
   * @return groupId
   **/
  public String getGroupId() {
    return this.groupId;
  }

  /**
   * List of predefined policy ids
   * @return predefinedPolicyIds
   **/
  public List<String> getPredefinedPolicyIds() {
    return this.predefinedPolicyIds;
  }

  /**
   * Security settings
   * @return securitySettings
   **/
  public SecuritySettings getSecuritySettings() {
    return this.securitySettings;
  }

  /**
   * Array of time restrictions
   * @return timeRestrictions
   **/
  public List<TimeRestriction> getTimeRestrictions() {
    return this.timeRestrictions;
  }

  /**
   * User id for the current settings
   * @return userId
   **/
  public String getUserId() {
    return this.userId;
  }

  /**
   * Chained setter for the group id; it returns this so it can be combined with userId and the
   * policy builders in one expression.
   */
  public ControlsSettings groupId(String groupId) {
    this.groupId = groupId;
    return this;
  }

  @Override
  public int hashCode() {
    // Mixes in all seven fields in the same order as equals; any change to equals needs the same
    // change here so equal objects keep hashing alike.
    return Objects.hash(new Object[]{this.predefinedPolicyIds, this.customPolicies, this.blockAllInternet, this.securitySettings, this.groupId, this.userId, this.timeRestrictions});
  }

  public ControlsSettings predefinedPolicyIds(List<String> predefinedPolicyIds) {
    this.predefinedPolicyIds = predefinedPolicyIds;
    return this;
  }

  public ControlsSettings securitySettings(SecuritySettings securitySettings) {
    this.securitySettings = securitySettings;
    return this;
  }

  public void setBlockAllInternet(Boolean blockAllInternet) {
    this.blockAllInternet = blockAllInternet;
  }

  public void setCustomPolicies(List<CustomPolicy> customPolicies) {
    this.customPolicies = customPolicies;
  }

  public void setGroupId(String groupId) {
    this.groupId = groupId;
  }

  public void setPredefinedPolicyIds(List<String> predefinedPolicyIds) {
    this.predefinedPolicyIds = predefinedPolicyIds;
  }

  public void setSecuritySettings(SecuritySettings securitySettings) {
    this.securitySettings = securitySettings;
  }

  public void setTimeRestrictions(List<TimeRestriction> timeRestrictions) {
    this.timeRestrictions = timeRestrictions;
  }

  public void setUserId(String userId) {
    this.userId = userId;
  }

  public ControlsSettings timeRestrictions(List<TimeRestriction> timeRestrictions) {
    this.timeRestrictions = timeRestrictions;
    return this;
  }

  @Override
  public String toString() {
    // Writes the header and labels in field order, with each append pairing the previous field's
    // value with the next label; the final call adds timeRestrictions and the closing brace.
    StringBuilder builder = RxSingleHelper.newBuilder("class ControlsSettings {\n", "    predefinedPolicyIds: ");
    RxSingleHelper.append(builder, this.toIndentedString(this.predefinedPolicyIds), "\n", "    customPolicies: ");
    RxSingleHelper.append(builder, this.toIndentedString(this.customPolicies), "\n", "    blockAllInternet: ");
    RxSingleHelper.append(builder, this.toIndentedString(this.blockAllInternet), "\n", "    securitySettings: ");
    RxSingleHelper.append(builder, this.toIndentedString(this.securitySettings), "\n", "    groupId: ");
    RxSingleHelper.append(builder, this.toIndentedString(this.groupId), "\n", "    userId: ");
    RxSingleHelper.append(builder, this.toIndentedString(this.userId), "\n", "    timeRestrictions: ");
    return RxSingleHelper.appendAndBuild(builder, this.toIndentedString(this.timeRestrictions), "\n", "}");
  }

  public ControlsSettings userId(String userId) {
    this.userId = userId;
    return this;
  }
}
