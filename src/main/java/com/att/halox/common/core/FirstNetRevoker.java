/*
 * Revokes an access token or a refresh token at a given endpoint URL for a client id.
 */
package com.att.halox.common.core;

public interface FirstNetRevoker {

    public void revokeAccessToken(String accessToken, String end_point_url, String client_id);
    public void revokeRefreshToken(String refreshToken, String end_point_url, String client_id);
}
