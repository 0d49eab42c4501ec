package com.fenlazo.ring.gateway.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of the gateway's AuthStatusResponse: whether the login and password were accepted.
 */
public class AuthStatusResponse {
  @SerializedName("authenticated")
  public Boolean authenticated = null;

  public Boolean getAuthenticated() {
    return authenticated;
  }
}
