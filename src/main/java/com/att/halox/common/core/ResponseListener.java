/*
 * Callback receiving a result together with a refresh token, or an error string.
 */
package com.att.halox.common.core;

public interface ResponseListener {
    void onSuccess(String result, String refreshToken);
    void onFailure(String error);
}
