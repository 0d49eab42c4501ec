/*
 * Holds what the gateway returns after adding a managed device: its id, an invite link, the text
 * of an SMS, a verification code and when they expire, all null until Gson fills them. Each field
 * has a chained setter that returns this, plus a getter and a plain setter. equals and hashCode
 * cover all five fields.
 */
package com.fenlazo.ring.gateway.model;

import com.google.gson.annotations.SerializedName;
import java.util.Objects;

/**
 * Gson model of the gateway's AddManagedDeviceResponse.
 */
public class AddManagedDeviceResponse {
  @SerializedName("deviceId")
  public String deviceId = null;

  @SerializedName("inviteLink")
  public String inviteLink = null;

  @SerializedName("smsText")
  public String smsText = null;

  @SerializedName("verificationCode")
  public String verificationCode = null;

  @SerializedName("expiryTime")
  public org.joda.time.DateTime expiryTime = null;

  /**
   * Chained setter that returns this, so several fields can be set in one expression, for example
   * new AddManagedDeviceResponse().deviceId(id).smsText(text).
   */
  public AddManagedDeviceResponse deviceId(String deviceId) {
    this.deviceId = deviceId;
    return this;
  }

  public String getDeviceId() {
    return deviceId;
  }

  public void setDeviceId(String deviceId) {
    this.deviceId = deviceId;
  }

  public AddManagedDeviceResponse inviteLink(String inviteLink) {
    this.inviteLink = inviteLink;
    return this;
  }

  public String getInviteLink() {
    return inviteLink;
  }

  public void setInviteLink(String inviteLink) {
    this.inviteLink = inviteLink;
  }

  public AddManagedDeviceResponse smsText(String smsText) {
    this.smsText = smsText;
    return this;
  }

  public String getSmsText() {
    return smsText;
  }

  public void setSmsText(String smsText) {
    this.smsText = smsText;
  }

  public AddManagedDeviceResponse verificationCode(String verificationCode) {
    this.verificationCode = verificationCode;
    return this;
  }

  public String getVerificationCode() {
    return verificationCode;
  }

  public void setVerificationCode(String verificationCode) {
    this.verificationCode = verificationCode;
  }

  public AddManagedDeviceResponse expiryTime(org.joda.time.DateTime expiryTime) {
    this.expiryTime = expiryTime;
    return this;
  }

  public org.joda.time.DateTime getExpiryTime() {
    return expiryTime;
  }

  public void setExpiryTime(org.joda.time.DateTime expiryTime) {
    this.expiryTime = expiryTime;
  }

  /**
   * Needs the exact same class, so an instance of a subclass is never equal. Fields are compared
   * with Objects.equals, so two nulls match.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    AddManagedDeviceResponse other = (AddManagedDeviceResponse) o;
    return Objects.equals(this.deviceId, other.deviceId) &&
        Objects.equals(this.inviteLink, other.inviteLink) &&
        Objects.equals(this.smsText, other.smsText) &&
        Objects.equals(this.verificationCode, other.verificationCode) &&
        Objects.equals(this.expiryTime, other.expiryTime);
  }

  @Override
  public int hashCode() {
    // Hashes the same five fields that equals compares, so equal responses hash alike, as
    // hash-based collections need.
    return Objects.hash(deviceId, inviteLink, smsText, verificationCode, expiryTime);
  }
}
