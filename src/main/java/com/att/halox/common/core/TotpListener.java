/*
 * Callback receiving a TOTP string, or the exception raised on failure.
 */
package com.att.halox.common.core;

public interface TotpListener {
    void onSuccess(String totp);
    void onFailure(Exception e);
}
