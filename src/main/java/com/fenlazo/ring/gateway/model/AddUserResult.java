package com.fenlazo.ring.gateway.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of the gateway's AddUserResult: the result ('Success') and the user made in the group.
 */
public class AddUserResult {
  @SerializedName("result")
  public String result = null;

  @SerializedName("user")
  public User user = null;
}
