/*
 * Wraps a session token decoded as a JWT and reads the device and circle identifiers from its
 * claims. Either getter returns an empty string when the token failed to decode or the claim is
 * absent.
 */
package com.dallenia.safepath.family.shared.managers.session;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.auth0.android.jwt.DecodeException;
import com.auth0.android.jwt.JWT;

import timber.log.Timber;

public final class SessionIdentity {

    @Nullable
    public final JWT jwt;

    public SessionIdentity(@Nullable String token) {
        JWT jwt;
        try {
            // A null token is swapped for an empty string before decoding. Any DecodeException is
            // logged and leaves jwt null.
            jwt = new JWT(token == null ? "" : token);
        } catch (DecodeException dee) {
            Timber.Forest.e(dee);
            jwt = null;
        }
        this.jwt = jwt;
    }

    @NonNull
    public String getDeviceId() {
        String deviceId = jwt != null ? jwt.getClaim("deviceid").asString() : null;
        return deviceId == null ? "" : deviceId;
    }

    @NonNull
    public String getCircleId() {
        String circleId = jwt != null ? jwt.getClaim("circleid").asString() : null;
        return circleId == null ? "" : circleId;
    }
}
