package com.talvario.sdk.security;

import androidx.annotation.NonNull;

import io.reactivex.Observer;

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
     * Hears the signed-in user's id, now and whenever it changes.
     */
    void subscribe(@NonNull Observer<Long> observer);
}
