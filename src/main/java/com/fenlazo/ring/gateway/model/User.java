/*
 * Holds one user's profile: identity and contact fields, time zone, flags, creation time, birth
 * year and two image ids. Every field is a nullable object, set directly, by a void setter or by a
 * same-named chained method returning this, and read by a getter. equals and hashCode cover all
 * thirteen fields, so two users are equal only when every field matches, with nulls matching
 * nulls.
 */
package com.fenlazo.ring.gateway.model;

import com.google.gson.annotations.SerializedName;
import java.util.Objects;

/**
 * Gson model of the gateway's User; its fields and JSON names are those of the app's User entity, which the generic JSON converter reads it into.
 */
public class User {
  /**
   * The Java name differs from the JSON key: Gson reads and writes this field under imageId, so
   * renaming the field is harmless but changing the annotation changes the wire format.
   */
  @SerializedName("imageId")
  public String iconImageId = null;

  /**
   * Likewise stored under the JSON key cloudinaryImageId, not under the field's own name.
   */
  @SerializedName("cloudinaryImageId")
  public String iconCloudinaryId = null;

  @SerializedName("id")
  public String id = null;

  @SerializedName("mdn")
  public String mdn = null;

  @SerializedName("name")
  public String name = null;

  @SerializedName("email")
  public String email = null;

  /**
   * The JSON key is timeZone with a capital Z, unlike the timezone key of the group time zone
   * request.
   */
  @SerializedName("timeZone")
  public String timeZone = null;

  @SerializedName("active")
  public Boolean active = null;

  @SerializedName("mdnSource")
  public MdnSource mdnSource = null;

  /**
   * A java.util.Date, which is mutable; the getter returns the stored object itself, so changing
   * it alters this user and its hashCode.
   */
  @SerializedName("createdTime")
  public java.util.Date createdTime = null;

  @SerializedName("adult")
  public Boolean adult = null;

  @SerializedName("controlsOnboardingCompleted")
  public Boolean controlsOnboardingCompleted = null;

  @SerializedName("yearOfBirth")
  public Integer yearOfBirth = null;

  /**
   * Chained setter: returns this so several fields can be set in one expression, as in new
   * User().id(i).name(n).yearOfBirth(y).
   */
  public User iconImageId(String iconImageId) {
    this.iconImageId = iconImageId;
    return this;
  }

  public String getIconImageId() {
    return iconImageId;
  }

  public void setIconImageId(String iconImageId) {
    this.iconImageId = iconImageId;
  }

  public User iconCloudinaryId(String iconCloudinaryId) {
    this.iconCloudinaryId = iconCloudinaryId;
    return this;
  }

  public String getIconCloudinaryId() {
    return iconCloudinaryId;
  }

  public void setIconCloudinaryId(String iconCloudinaryId) {
    this.iconCloudinaryId = iconCloudinaryId;
  }

  public User id(String id) {
    this.id = id;
    return this;
  }

  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  public User mdn(String mdn) {
    this.mdn = mdn;
    return this;
  }

  public String getMdn() {
    return mdn;
  }

  public void setMdn(String mdn) {
    this.mdn = mdn;
  }

  public User name(String name) {
    this.name = name;
    return this;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public User email(String email) {
    this.email = email;
    return this;
  }

  public String getEmail() {
    return email;
  }

  public void setEmail(String email) {
    this.email = email;
  }

  public User timeZone(String timeZone) {
    this.timeZone = timeZone;
    return this;
  }

  public String getTimeZone() {
    return timeZone;
  }

  public void setTimeZone(String timeZone) {
    this.timeZone = timeZone;
  }

  public User active(Boolean active) {
    this.active = active;
    return this;
  }

  public Boolean getActive() {
    return active;
  }

  public void setActive(Boolean active) {
    this.active = active;
  }

  public User mdnSource(MdnSource mdnSource) {
    this.mdnSource = mdnSource;
    return this;
  }

  public MdnSource getMdnSource() {
    return mdnSource;
  }

  public void setMdnSource(MdnSource mdnSource) {
    this.mdnSource = mdnSource;
  }

  public User createdTime(java.util.Date createdTime) {
    this.createdTime = createdTime;
    return this;
  }

  public java.util.Date getCreatedTime() {
    return createdTime;
  }

  public void setCreatedTime(java.util.Date createdTime) {
    this.createdTime = createdTime;
  }

  public User adult(Boolean adult) {
    this.adult = adult;
    return this;
  }

  public Boolean getAdult() {
    return adult;
  }

  public void setAdult(Boolean adult) {
    this.adult = adult;
  }

  public User controlsOnboardingCompleted(Boolean controlsOnboardingCompleted) {
    this.controlsOnboardingCompleted = controlsOnboardingCompleted;
    return this;
  }

  public Boolean getControlsOnboardingCompleted() {
    return controlsOnboardingCompleted;
  }

  public void setControlsOnboardingCompleted(Boolean controlsOnboardingCompleted) {
    this.controlsOnboardingCompleted = controlsOnboardingCompleted;
  }

  public User yearOfBirth(Integer yearOfBirth) {
    this.yearOfBirth = yearOfBirth;
    return this;
  }

  public Integer getYearOfBirth() {
    return yearOfBirth;
  }

  public void setYearOfBirth(Integer yearOfBirth) {
    this.yearOfBirth = yearOfBirth;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // The getClass() comparison means an instance of a subclass never equals a plain User.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    User other = (User) o;
    // Compares all thirteen fields with the null-safe Objects.equals; createdTime goes through
    // Date.equals on milliseconds, so users differing only there are unequal.
    return Objects.equals(this.iconImageId, other.iconImageId) &&
        Objects.equals(this.iconCloudinaryId, other.iconCloudinaryId) &&
        Objects.equals(this.id, other.id) &&
        Objects.equals(this.mdn, other.mdn) &&
        Objects.equals(this.name, other.name) &&
        Objects.equals(this.email, other.email) &&
        Objects.equals(this.timeZone, other.timeZone) &&
        Objects.equals(this.active, other.active) &&
        Objects.equals(this.mdnSource, other.mdnSource) &&
        Objects.equals(this.createdTime, other.createdTime) &&
        Objects.equals(this.adult, other.adult) &&
        Objects.equals(this.controlsOnboardingCompleted, other.controlsOnboardingCompleted) &&
        Objects.equals(this.yearOfBirth, other.yearOfBirth);
  }

  @Override
  public int hashCode() {
    // Uses the same thirteen fields as equals, so equal users hash alike; changing any of them
    // while the user is a HashMap key or HashSet member strands it under its old hash.
    return Objects.hash(iconImageId, iconCloudinaryId, id, mdn, name, email, timeZone, active, mdnSource, createdTime, adult, controlsOnboardingCompleted, yearOfBirth);
  }
}
