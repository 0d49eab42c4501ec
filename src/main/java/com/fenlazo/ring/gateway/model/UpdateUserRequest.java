package com.fenlazo.ring.gateway.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of the gateway's UpdateUserRequest: the user's fields to change (those left null stay as they are).
 */
public class UpdateUserRequest {
  @SerializedName("name")
  public String name = null;

  @SerializedName("mdn")
  public String mdn = null;

  @SerializedName("yearOfBirth")
  public Integer yearOfBirth = null;

  @SerializedName("imageId")
  public String imageId = null;

  public UpdateUserRequest name(String name) {
    this.name = name;
    return this;
  }

  public UpdateUserRequest mdn(String mdn) {
    this.mdn = mdn;
    return this;
  }

  public UpdateUserRequest yearOfBirth(Integer yearOfBirth) {
    this.yearOfBirth = yearOfBirth;
    return this;
  }

  public UpdateUserRequest imageId(String imageId) {
    this.imageId = imageId;
    return this;
  }
}
