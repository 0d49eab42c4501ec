package com.fenlazo.ring.gateway.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of the gateway's RefreshTokenResponse: the new access and refresh tokens.
 */
public class RefreshTokenResponse {
  @SerializedName("accessToken")
  public String accessToken = null;

  @SerializedName("refreshToken")
  public String refreshToken = null;

  public String getAccessToken() {
    return accessToken;
  }

  public String getRefreshToken() {
    return refreshToken;
  }
}
