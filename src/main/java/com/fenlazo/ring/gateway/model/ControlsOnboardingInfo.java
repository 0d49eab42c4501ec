/*
 * Holds an onboarding payload for Gson: an ordered list of step records and a list of recommended
 * policy ids, each bound to the JSON key in its annotation. Both lists start empty. They can be
 * grown item by item or replaced through chained or plain setters. equals, hashCode and toString
 * all use the two lists, so two instances match only when both hold equal elements in the same
 * order.
 */
package com.fenlazo.ring.gateway.model;

import com.google.gson.annotations.SerializedName;

import app.util.text.builder.RxSingleHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ControlsOnboardingInfo {
  @SerializedName("onboardingSteps")
  public List<ControlsOnboardingStepInfo> onboardingSteps = new ArrayList<>();

  @SerializedName("recommendedPolicyIds")
  public List<String> recommendedPolicyIds = new ArrayList<>();

  /**
   * Null prints as the text null, and each line break gets four spaces after it so nested step
   * printouts stay indented; for example "a\nb" becomes "a\n    b".
   */
  private String toIndentedString(Object o) {
    return o == null ? "null" : o.toString().replace("\n", "\n    ");
  }

  /**
   * Appends to whatever list is current, so it needs onboardingSteps to be non-null and
   * modifiable; that holds from construction unless a setter has replaced the list.
   */
  public ControlsOnboardingInfo addOnboardingStepsItem(ControlsOnboardingStepInfo onboardingStepsItem) {
    this.onboardingSteps.add(onboardingStepsItem);
    return this;
  }

  public ControlsOnboardingInfo addRecommendedPolicyIdsItem(String recommendedPolicyIdsItem) {
    this.recommendedPolicyIds.add(recommendedPolicyIdsItem);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    } else if (o != null) {
      // Compares exact runtime classes rather than using instanceof, so a subclass instance never
      // equals a plain one even with the same lists.
      if (ControlsOnboardingInfo.class == o.getClass()) {
        ControlsOnboardingInfo other = (ControlsOnboardingInfo)o;
        if (!Objects.equals(this.onboardingSteps, other.onboardingSteps)) {
          return false;
        } else {
          return Objects.equals(this.recommendedPolicyIds, other.recommendedPolicyIds);
        }
      } else {
        return false;
      }
    } else {
      return false;
    }
  }

  public List<ControlsOnboardingStepInfo> getOnboardingSteps() {
    return this.onboardingSteps;
  }

  public List<String> getRecommendedPolicyIds() {
    return this.recommendedPolicyIds;
  }

  @Override
  public int hashCode() {
    return Objects.hash(new Object[]{this.onboardingSteps, this.recommendedPolicyIds});
  }

  public ControlsOnboardingInfo onboardingSteps(List<ControlsOnboardingStepInfo> onboardingSteps) {
    this.onboardingSteps = onboardingSteps;
    return this;
  }

  public ControlsOnboardingInfo recommendedPolicyIds(List<String> recommendedPolicyIds) {
    this.recommendedPolicyIds = recommendedPolicyIds;
    return this;
  }

  public void setOnboardingSteps(List<ControlsOnboardingStepInfo> onboardingSteps) {
    this.onboardingSteps = onboardingSteps;
  }

  public void setRecommendedPolicyIds(List<String> recommendedPolicyIds) {
    this.recommendedPolicyIds = recommendedPolicyIds;
  }

  @Override
  public String toString() {
    // Passes the header, each label and each indented value to the helper in field order, and the
    // last call adds the closing brace and returns the text.
    StringBuilder builder = RxSingleHelper.newBuilder("class ControlsOnboardingInfo {\n", "    onboardingSteps: ");
    RxSingleHelper.append(builder, this.toIndentedString(this.onboardingSteps), "\n", "    recommendedPolicyIds: ");
    return RxSingleHelper.appendAndBuild(builder, this.toIndentedString(this.recommendedPolicyIds), "\n", "}");
  }
}
