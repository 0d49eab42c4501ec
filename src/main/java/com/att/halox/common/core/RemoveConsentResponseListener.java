/*
 * Callback for removing consent: a result string or an error string.
 */
package com.att.halox.common.core;

public interface RemoveConsentResponseListener {
    public void onSuccess(String result);
    public void onFailed(String error);
}
