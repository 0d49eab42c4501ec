/*
 * Callback that delivers an access token string on success, or a failure as a message or an
 * exception.
 */
package com.att.halox.common.core;

public interface WebViewResponseListener {
    void onSuccess(String accessToken);
    void onFailure(String error);
    void onFailure(Exception exception);
}
