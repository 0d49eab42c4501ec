/*
 * Callback that delivers a success or a failure outcome, each carrying a message string.
 */
package com.att.halox.common.core;

public interface WVResponseListener {
    void onSuccess(String msg);
    void onFailure(String msg);
}
