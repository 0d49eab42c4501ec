/*
 * Stores an access and refresh token pair whose primary key is rebuilt from both tokens on every
 * setter call, so each distinct pair is its own Realm record.
 */
package com.fenlazo.ring.commons.entities;

import io.realm.RealmModel;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;

import lombok.Getter;
import lombok.experimental.Accessors;

@Getter
@Accessors(chain = true)
@RealmClass
public class AuthTokens implements Entity, RealmModel {

    @PrimaryKey
    public String id;

    public String accessToken;

    public String refreshToken;

    public AuthTokens(){
        id = "";
        accessToken = "";
        refreshToken = "";
    }

    // The id is derived from the tokens, so it cannot be set directly
    @Override
    public AuthTokens setId(String id) {
        // The argument is ignored and the instance is returned unchanged.
        return this;
    }

    public AuthTokens setAccessToken(String accessToken) {
        this.accessToken = accessToken;
        rehashId();
        return this;
    }

    public AuthTokens setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
        rehashId();
        return this;
    }

    private void rehashId(){
        // Example: access token "abc" and refresh token "xyz" give the id "abc/xyz", and changing
        // either token changes the key.
        this.id = accessToken + "/" + refreshToken;
    }

    @Override
    public String toString() {
        // Prints both tokens but not the id.
        StringBuilder sb = new StringBuilder();
        sb.append("AuthTokens {");
        sb.append("\n\taccessToken=").append(accessToken);
        sb.append('\n');
        sb.append("\trefreshAccessToken=").append(refreshToken);
        sb.append('\n');
        sb.append('}');
        return sb.toString();
    }
}
