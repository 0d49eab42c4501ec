/*
 * Carries only the policy fields of controls settings: predefined policy ids, custom policies, the
 * block-all-internet flag and security settings. It has no group, user or time restriction data.
 * Gson binds each field to its annotated key. The two lists start empty and the flag and security
 * settings start null. Builders return this for chaining, and equals, hashCode and toString use
 * the four fields in the same order.
 */
package com.fenlazo.ring.gateway.model;

import com.google.gson.annotations.SerializedName;

import app.util.text.builder.RxSingleHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ControlsSettingsFields {

  @SerializedName("predefinedPolicyIds")
  public List<String> predefinedPolicyIds = new ArrayList<>();

  @SerializedName("customPolicies")
  public List<CustomPolicy> customPolicies = new ArrayList<>();

  /**
   * Boxed so that null, meaning unset, is kept apart from false.
   */
  @SerializedName("blockAllInternet")
  public Boolean blockAllInternet = null;

  @SerializedName("securitySettings")
  public SecuritySettings securitySettings = null;

  private String toIndentedString(Object o) {
    return o == null ? "null" : o.toString().replace("\n", "\n    ");
  }

  /**
   * Needs customPolicies to be non-null and modifiable; that is true from construction, but after
   * a setter stores null or an immutable list this call throws.
   */
  public ControlsSettingsFields addCustomPoliciesItem(CustomPolicy customPoliciesItem) {
    this.customPolicies.add(customPoliciesItem);
    return this;
  }

  public ControlsSettingsFields addPredefinedPolicyIdsItem(String predefinedPolicyIdsItem) {
    this.predefinedPolicyIds.add(predefinedPolicyIdsItem);
    return this;
  }

  public ControlsSettingsFields blockAllInternet(Boolean blockAllInternet) {
    this.blockAllInternet = blockAllInternet;
    return this;
  }

  public ControlsSettingsFields customPolicies(List<CustomPolicy> customPolicies) {
    this.customPolicies = customPolicies;
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    } else if (o != null) {
      // Compares exact classes, then runs null-safe field checks in declaration order, stopping at
      // the first mismatch.
      if (ControlsSettingsFields.class == o.getClass()) {
        ControlsSettingsFields other = (ControlsSettingsFields)o;
        if (!Objects.equals(this.predefinedPolicyIds, other.predefinedPolicyIds)) {
          return false;
        } else if (!Objects.equals(this.customPolicies, other.customPolicies)) {
          return false;
        } else if (!Objects.equals(this.blockAllInternet, other.blockAllInternet)) {
          return false;
        } else {
          return Objects.equals(this.securitySettings, other.securitySettings);
        }
      } else {
        return false;
      }
    } else {
      return false;
    }
  }

  public Boolean getBlockAllInternet() {
    return this.blockAllInternet;
  }

  public List<CustomPolicy> getCustomPolicies() {
    return this.customPolicies;
  }

  public List<String> getPredefinedPolicyIds() {
    return this.predefinedPolicyIds;
  }

  public SecuritySettings getSecuritySettings() {
    return this.securitySettings;
  }

  @Override
  public int hashCode() {
    // Hashes the same four fields that equals checks; two fresh instances, both with empty lists
    // and null values, give the same hash.
    return Objects.hash(new Object[]{this.predefinedPolicyIds, this.customPolicies, this.blockAllInternet, this.securitySettings});
  }

  public ControlsSettingsFields predefinedPolicyIds(List<String> predefinedPolicyIds) {
    this.predefinedPolicyIds = predefinedPolicyIds;
    return this;
  }

  public ControlsSettingsFields securitySettings(SecuritySettings securitySettings) {
    this.securitySettings = securitySettings;
    return this;
  }

  public void setBlockAllInternet(Boolean blockAllInternet) {
    this.blockAllInternet = blockAllInternet;
  }

  public void setCustomPolicies(List<CustomPolicy> customPolicies) {
    this.customPolicies = customPolicies;
  }

  /**
   * Stores the given list as is, null included, so a later addPredefinedPolicyIdsItem works only
   * if the list passed here accepts additions.
   */
  public void setPredefinedPolicyIds(List<String> predefinedPolicyIds) {
    this.predefinedPolicyIds = predefinedPolicyIds;
  }

  public void setSecuritySettings(SecuritySettings securitySettings) {
    this.securitySettings = securitySettings;
  }

  @Override
  public String toString() {
    // Builds the printout from the header and each field label and value, passing every value
    // through toIndentedString; the last call adds securitySettings and the closing brace.
    StringBuilder builder = RxSingleHelper.newBuilder("class ControlsSettingsFields {\n", "    predefinedPolicyIds: ");
    RxSingleHelper.append(builder, this.toIndentedString(this.predefinedPolicyIds), "\n", "    customPolicies: ");
    RxSingleHelper.append(builder, this.toIndentedString(this.customPolicies), "\n", "    blockAllInternet: ");
    RxSingleHelper.append(builder, this.toIndentedString(this.blockAllInternet), "\n", "    securitySettings: ");
    return RxSingleHelper.appendAndBuild(builder, this.toIndentedString(this.securitySettings), "\n", "}");
  }
}
