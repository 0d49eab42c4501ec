/*
 * Models the policy settings of one controls profile for Gson: predefined policy ids, custom
 * policies, a block-all-internet flag, security settings and time restrictions. The two policy
 * lists start empty, while the flag, security settings and time restrictions start null. An unset
 * flag or absent restrictions therefore stay distinguishable from false or an empty list. Builders
 * and setters write the fields directly, and equals, hashCode and toString cover all five fields
 * in one order.
 */
package com.fenlazo.ring.gateway.model;

import com.google.gson.annotations.SerializedName;

import app.util.text.builder.RxSingleHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * A class that describes a policy settings of a particular network controls profile
 */
public class ControlsProfile  {
  @SerializedName("predefinedPolicyIds")
  public List<String> predefinedPolicyIds = new ArrayList<>();

  @SerializedName("customPolicies")
  public List<CustomPolicy> customPolicies = new ArrayList<>();

  /**
   * Boxed Boolean with three states; null means not set and is distinct from false in both equals
   * and hashCode.
   */
  @SerializedName("blockAllInternet")
  public Boolean blockAllInternet = null;

  @SerializedName("securitySettings")
  public SecuritySettings securitySettings = null;

  /**
   * Starts null rather than empty, so a profile with null here does not equal one holding an empty
   * list, because Objects.equals(null, emptyList) is false.
   */
  @SerializedName("timeRestrictions")
  public List<TimeRestriction> timeRestrictions = null;

  private String toIndentedString(Object o) {
    return o == null ? "null" : o.toString().replace("\n", "\n    ");
  }

  /**
   * Assumes customPolicies is non-null and modifiable; that holds from construction but not after
   * a setter stores null or a fixed-size list.
   */
  public ControlsProfile addCustomPoliciesItem(CustomPolicy customPoliciesItem) {
    this.customPolicies.add(customPoliciesItem);
    return this;
  }

  public ControlsProfile addPredefinedPolicyIdsItem(String predefinedPolicyIdsItem) {
    this.predefinedPolicyIds.add(predefinedPolicyIdsItem);
    return this;
  }

  /**
   * Creates the list on first use because timeRestrictions starts null; two calls on a fresh
   * profile leave a two-element list, whereas the other add methods rely on their lists already
   * existing.
   */
  public ControlsProfile addTimeRestrictionsItem(TimeRestriction timeRestrictionsItem) {
    if (this.timeRestrictions == null) {
      this.timeRestrictions = new ArrayList();
    }

    this.timeRestrictions.add(timeRestrictionsItem);
    return this;
  }

  public ControlsProfile blockAllInternet(Boolean blockAllInternet) {
    this.blockAllInternet = blockAllInternet;
    return this;
  }

  /**
   * Stores the caller's list reference itself, so later changes the caller makes to that list show
   * up in this profile and in its equality.
   */
  public ControlsProfile customPolicies(List<CustomPolicy> customPolicies) {
    this.customPolicies = customPolicies;
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    } else if (o != null) {
      // Requires an exact class match, so subclasses never compare equal; the fields are then
      // checked in declaration order with null-safe Objects.equals.
      if (ControlsProfile.class == o.getClass()) {
        ControlsProfile other = (ControlsProfile)o;
        if (!Objects.equals(this.predefinedPolicyIds, other.predefinedPolicyIds)) {
          return false;
        } else if (!Objects.equals(this.customPolicies, other.customPolicies)) {
          return false;
        } else if (!Objects.equals(this.blockAllInternet, other.blockAllInternet)) {
          return false;
        } else if (!Objects.equals(this.securitySettings, other.securitySettings)) {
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
   * @return Block all internet configuration
   **/
  public Boolean getBlockAllInternet() {
    return this.blockAllInternet;
  }

  /**
   * Array of custom policies
   * @return Array of custom policies
   **/
  public List<CustomPolicy> getCustomPolicies() {
    return this.customPolicies;
  }

  /**
   * List of predefined policy ids
   * @return List of predefined policy ids
   **/
  public List<String> getPredefinedPolicyIds() {
    return this.predefinedPolicyIds;
  }

  /**
   * Security settings
   * @return Security settings
   **/
  public SecuritySettings getSecuritySettings() {
    return this.securitySettings;
  }

  /**
   * Array of time restrictions
   * @return Array of time restrictions
   **/
  public List<TimeRestriction> getTimeRestrictions() {
    return this.timeRestrictions;
  }

  @Override
  public int hashCode() {
    // Hashes the same five fields that equals uses; because lists hash by content, changing a list
    // after putting the profile into a HashSet changes its hash.
    return Objects.hash(new Object[]{this.predefinedPolicyIds, this.customPolicies, this.blockAllInternet, this.securitySettings, this.timeRestrictions});
  }

  public ControlsProfile predefinedPolicyIds(List<String> predefinedPolicyIds) {
    this.predefinedPolicyIds = predefinedPolicyIds;
    return this;
  }

  public ControlsProfile securitySettings(SecuritySettings securitySettings) {
    this.securitySettings = securitySettings;
    return this;
  }

  public void setBlockAllInternet(Boolean blockAllInternet) {
    this.blockAllInternet = blockAllInternet;
  }

  public void setCustomPolicies(List<CustomPolicy> customPolicies) {
    this.customPolicies = customPolicies;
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

  public ControlsProfile timeRestrictions(List<TimeRestriction> timeRestrictions) {
    this.timeRestrictions = timeRestrictions;
    return this;
  }

  @Override
  public String toString() {
    // Each value goes through toIndentedString, so a multi-line nested printout stays indented
    // under its label.
    StringBuilder builder = RxSingleHelper.newBuilder("class ControlsProfile {\n", "    predefinedPolicyIds: ");
    RxSingleHelper.append(builder, this.toIndentedString(this.predefinedPolicyIds), "\n", "    customPolicies: ");
    RxSingleHelper.append(builder, this.toIndentedString(this.customPolicies), "\n", "    blockAllInternet: ");
    RxSingleHelper.append(builder, this.toIndentedString(this.blockAllInternet), "\n", "    securitySettings: ");
    RxSingleHelper.append(builder, this.toIndentedString(this.securitySettings), "\n", "    timeRestrictions: ");
    return RxSingleHelper.appendAndBuild(builder, this.toIndentedString(this.timeRestrictions), "\n", "}");
  }
}
