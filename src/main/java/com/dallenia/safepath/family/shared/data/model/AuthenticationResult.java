/*
 * Mutable holder for an access token, a refresh token, a token type and an account id, filled
 * through setters after the no-argument constructor. Equality and hashing use all four fields, so
 * two results match only when every field matches. Two null values count as equal.
 */
package com.dallenia.safepath.family.shared.data.model;

import androidx.annotation.NonNull;

import java.util.Objects;

public class AuthenticationResult {

    private String accessToken;
    private String refreshToken;
    private String tokenType;
    private String accountId;

    public AuthenticationResult() {
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Comparing with getClass means a subclass instance never equals a base instance, even
        // when all fields match.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        AuthenticationResult other = (AuthenticationResult) obj;
        return Objects.equals(accessToken, other.accessToken) &&
                Objects.equals(refreshToken, other.refreshToken) &&
                Objects.equals(tokenType, other.tokenType) &&
                Objects.equals(accountId, other.accountId);
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getAccountId() {
        return accountId;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public String getTokenType() {
        return tokenType;
    }

    @Override
    public int hashCode() {
        // The hash uses the same four fields as equals, so changing any of them through a setter
        // changes the hash. An instance used as a hash key should not be mutated.
        return Objects.hash(accessToken, refreshToken, tokenType, accountId);
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public void setTokenType(String tokenType) {
        this.tokenType = tokenType;
    }

    @NonNull
    @Override
    public String toString() {
        // The returned text includes both token values exactly as stored, each wrapped in single
        // quotes.
        return "AuthenticationResult{" +
                "accessToken='" + accessToken + '\'' +
                ", refreshToken='" + refreshToken + '\'' +
                ", tokenType='" + tokenType + '\'' +
                ", accountId='" + accountId + '\'' +
                '}';
    }
}
