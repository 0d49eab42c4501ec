package com.fenlazo.ring.gateway.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of the gateway's AddUserRequest: a new member of the group, made by the group's
 * admin, by name and whether the member is an adult (null when not asked).
 */
public class AddUserRequest {
  @SerializedName("name")
  public String name = null;

  @SerializedName("adult")
  public Boolean adult = null;

  public AddUserRequest name(String name) {
    this.name = name;
    return this;
  }

  public AddUserRequest adult(Boolean adult) {
    this.adult = adult;
    return this;
  }
}
