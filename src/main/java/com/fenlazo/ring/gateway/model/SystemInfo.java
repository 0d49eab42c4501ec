/*
 * Holds five values: a nested places configuration, two push configurations typed as plain Object,
 * an image cloud name and an icon download URL. Each field can be set directly, through a void
 * setter, or through a same-named method that returns this so calls chain. equals and hashCode
 * cover all five fields, so two instances with the same values, both-null included, compare equal.
 */
package com.fenlazo.ring.gateway.model;

import com.google.gson.annotations.SerializedName;
import java.util.Objects;

/**
 * Gson model of the gateway's SystemInfo; its fields and JSON names are those of the app's SystemInfo entity, which the generic JSON converter reads it into (the push configurations pass through as they came).
 */
public class SystemInfo {
  @SerializedName("placesConfig")
  public PlacesConfig placesConfig = null;

  /**
   * Because this is typed Object, equals and hashCode below compare whatever runtime object sits
   * here by that object's own equals and hashCode.
   */
  @SerializedName("pubnubAdminApnsConfig")
  public Object pubnubAdminApnsConfig = null;

  @SerializedName("pubnubManagedApnsConfig")
  public Object pubnubManagedApnsConfig = null;

  @SerializedName("cloudinaryCloudName")
  public String cloudinaryCloudName = null;

  @SerializedName("policyIconDownloadUrl")
  public String policyIconDownloadUrl = null;

  /**
   * Chained setter: stores the value and returns this, so new
   * SystemInfo().placesConfig(p).cloudinaryCloudName(n) builds an instance in one expression.
   */
  public SystemInfo placesConfig(PlacesConfig placesConfig) {
    this.placesConfig = placesConfig;
    return this;
  }

  public PlacesConfig getPlacesConfig() {
    return placesConfig;
  }

  public void setPlacesConfig(PlacesConfig placesConfig) {
    this.placesConfig = placesConfig;
  }

  public SystemInfo pubnubAdminApnsConfig(Object pubnubAdminApnsConfig) {
    this.pubnubAdminApnsConfig = pubnubAdminApnsConfig;
    return this;
  }

  public Object getPubnubAdminApnsConfig() {
    return pubnubAdminApnsConfig;
  }

  public void setPubnubAdminApnsConfig(Object pubnubAdminApnsConfig) {
    this.pubnubAdminApnsConfig = pubnubAdminApnsConfig;
  }

  public SystemInfo pubnubManagedApnsConfig(Object pubnubManagedApnsConfig) {
    this.pubnubManagedApnsConfig = pubnubManagedApnsConfig;
    return this;
  }

  public Object getPubnubManagedApnsConfig() {
    return pubnubManagedApnsConfig;
  }

  public void setPubnubManagedApnsConfig(Object pubnubManagedApnsConfig) {
    this.pubnubManagedApnsConfig = pubnubManagedApnsConfig;
  }

  public SystemInfo cloudinaryCloudName(String cloudinaryCloudName) {
    this.cloudinaryCloudName = cloudinaryCloudName;
    return this;
  }

  public String getCloudinaryCloudName() {
    return cloudinaryCloudName;
  }

  public void setCloudinaryCloudName(String cloudinaryCloudName) {
    this.cloudinaryCloudName = cloudinaryCloudName;
  }

  public SystemInfo policyIconDownloadUrl(String policyIconDownloadUrl) {
    this.policyIconDownloadUrl = policyIconDownloadUrl;
    return this;
  }

  public String getPolicyIconDownloadUrl() {
    return policyIconDownloadUrl;
  }

  public void setPolicyIconDownloadUrl(String policyIconDownloadUrl) {
    this.policyIconDownloadUrl = policyIconDownloadUrl;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Requires the exact same runtime class, so a subclass instance never equals a SystemInfo even
    // with identical fields.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    SystemInfo other = (SystemInfo) o;
    // Objects.equals treats two nulls as equal, so a freshly constructed instance equals any other
    // whose five fields are all still null.
    return Objects.equals(this.placesConfig, other.placesConfig) &&
        Objects.equals(this.pubnubAdminApnsConfig, other.pubnubAdminApnsConfig) &&
        Objects.equals(this.pubnubManagedApnsConfig, other.pubnubManagedApnsConfig) &&
        Objects.equals(this.cloudinaryCloudName, other.cloudinaryCloudName) &&
        Objects.equals(this.policyIconDownloadUrl, other.policyIconDownloadUrl);
  }

  @Override
  public int hashCode() {
    // Uses the same five fields as equals, so equal objects hash alike; changing a field after
    // using the instance as a HashMap key or HashSet member leaves it under its old hash.
    return Objects.hash(placesConfig, pubnubAdminApnsConfig, pubnubManagedApnsConfig, cloudinaryCloudName, policyIconDownloadUrl);
  }
}
