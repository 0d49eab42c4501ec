package com.dallenia.safepath.family.shared.managers.session;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.auth0.android.jwt.DecodeException;
import com.auth0.android.jwt.c;

import timber.log.d;

public final class SessionIdentity {

    @Nullable
    public final c jwt;

    /**
     * A null token is decoded as an empty string, which fails decoding and leaves jwt null instead
     * of throwing.
     */
    public SessionIdentity(@Nullable String token) {
        c jwt;
        try {
            jwt = new c(token == null ? "" : token);
        } catch (DecodeException dee) {
            d.a.e(dee);
            jwt = null;
        }
        this.jwt = jwt;
    }

    /**
     * Returns an empty string when there is no decoded token or when the claim is absent, never
     * null.
     */
    @NonNull
    public String getDeviceId() {
        String deviceId = jwt != null ? jwt.b("deviceid").a() : null;
        return deviceId == null ? "" : deviceId;
    }

    @NonNull
    public String getCircleId() {
        String circleId = jwt != null ? jwt.b("circleid").a() : null;
        return circleId == null ? "" : circleId;
    }
}
