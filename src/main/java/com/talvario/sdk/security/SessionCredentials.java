package com.talvario.sdk.security;

import androidx.annotation.NonNull;

import io.reactivex.t;

/**
 * Credentials of the signed-in user session.
 */
public interface SessionCredentials {

    /**
     * Returns the secret of the current user.
     */
    public String getUserSecret();

    public String getSessionId();

    /**
     * The observer type comes from the reactive library and is used as the name stands.
     */
    void subscribe(@NonNull t observer);
}
