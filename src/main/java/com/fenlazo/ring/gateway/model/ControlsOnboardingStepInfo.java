/*
 * Describes one onboarding step as five optional strings: a category id, a title, a description
 * and two icon ids. Gson binds each one to the JSON key in its annotation, and each stays null
 * until set. Values arrive through chained setters that return this or through plain setters.
 * equals, hashCode and toString all walk the same five fields in the same order, so changing the
 * field set means updating all three.
 */
package com.fenlazo.ring.gateway.model;

import com.google.gson.annotations.SerializedName;

import app.util.text.builder.RxSingleHelper;

import java.util.Objects;

public class ControlsOnboardingStepInfo {

  @SerializedName("categoryId")
  public String categoryId = null;

  @SerializedName("onboardingStepTitle")
  public String onboardingStepTitle = null;

  @SerializedName("onboardingStepDescription")
  public String onboardingStepDescription = null;

  @SerializedName("cloudinaryIconId")
  public String cloudinaryIconId = null;

  @SerializedName("iconId")
  public String iconId = null;

  /**
   * For a null field this yields the text null rather than throwing; a description such as
   * "Line1\nLine2" prints as "Line1\n    Line2", so its second line stays indented inside the
   * braces.
   */
  private String toIndentedString(Object o) {
    return o == null ? "null" : o.toString().replace("\n", "\n    ");
  }

  /**
   * Returns this so calls chain, for example new
   * ControlsOnboardingStepInfo().categoryId("c").iconId("i"), which leaves the three other fields
   * null.
   */
  public ControlsOnboardingStepInfo categoryId(String categoryId) {
    this.categoryId = categoryId;
    return this;
  }

  public ControlsOnboardingStepInfo cloudinaryIconId(String cloudinaryIconId) {
    this.cloudinaryIconId = cloudinaryIconId;
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    } else if (o != null) {
      // Requires the exact same class, then checks fields in declaration order and stops at the
      // first mismatch; Objects.equals treats two nulls as equal, so two fresh instances are
      // equal.
      if (ControlsOnboardingStepInfo.class == o.getClass()) {
        ControlsOnboardingStepInfo other = (ControlsOnboardingStepInfo)o;
        if (!Objects.equals(this.categoryId, other.categoryId)) {
          return false;
        } else if (!Objects.equals(this.onboardingStepTitle, other.onboardingStepTitle)) {
          return false;
        } else if (!Objects.equals(this.onboardingStepDescription, other.onboardingStepDescription)) {
          return false;
        } else if (!Objects.equals(this.cloudinaryIconId, other.cloudinaryIconId)) {
          return false;
        } else {
          return Objects.equals(this.iconId, other.iconId);
        }
      } else {
        return false;
      }
    } else {
      return false;
    }
  }

  public String getCategoryId() {
    return this.categoryId;
  }

  public String getCloudinaryIconId() {
    return this.cloudinaryIconId;
  }

  public String getIconId() {
    return this.iconId;
  }

  public String getOnboardingStepDescription() {
    return this.onboardingStepDescription;
  }

  public String getOnboardingStepTitle() {
    return this.onboardingStepTitle;
  }

  @Override
  public int hashCode() {
    // Hashes the same five fields that equals compares, so equal instances give equal hash codes;
    // null entries are allowed and count as zero inside the array hash.
    return Objects.hash(new Object[]{this.categoryId, this.onboardingStepTitle, this.onboardingStepDescription, this.cloudinaryIconId, this.iconId});
  }

  public ControlsOnboardingStepInfo iconId(String iconId) {
    this.iconId = iconId;
    return this;
  }

  public ControlsOnboardingStepInfo onboardingStepDescription(String onboardingStepDescription) {
    this.onboardingStepDescription = onboardingStepDescription;
    return this;
  }

  public ControlsOnboardingStepInfo onboardingStepTitle(String onboardingStepTitle) {
    this.onboardingStepTitle = onboardingStepTitle;
    return this;
  }

  public void setCategoryId(String categoryId) {
    this.categoryId = categoryId;
  }

  public void setCloudinaryIconId(String cloudinaryIconId) {
    this.cloudinaryIconId = cloudinaryIconId;
  }

  public void setIconId(String iconId) {
    this.iconId = iconId;
  }

  public void setOnboardingStepDescription(String onboardingStepDescription) {
    this.onboardingStepDescription = onboardingStepDescription;
  }

  public void setOnboardingStepTitle(String onboardingStepTitle) {
    this.onboardingStepTitle = onboardingStepTitle;
  }

  @Override
  public String toString() {
    // Feeds the header, then each label paired with the previous field's indented value, to the
    // helper; the final call adds iconId and the closing brace and returns the finished text.
    StringBuilder builder = RxSingleHelper.newBuilder("class ControlsOnboardingStepInfo {\n", "    categoryId: ");
    RxSingleHelper.append(builder, this.toIndentedString(this.categoryId), "\n", "    onboardingStepTitle: ");
    RxSingleHelper.append(builder, this.toIndentedString(this.onboardingStepTitle), "\n", "    onboardingStepDescription: ");
    RxSingleHelper.append(builder, this.toIndentedString(this.onboardingStepDescription), "\n", "    cloudinaryIconId: ");
    RxSingleHelper.append(builder, this.toIndentedString(this.cloudinaryIconId), "\n", "    iconId: ");
    return RxSingleHelper.appendAndBuild(builder, this.toIndentedString(this.iconId), "\n", "}");
  }
}
