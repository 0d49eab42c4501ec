/*
 * Callback for consented apps: a result string or an error string.
 */
package com.att.halox.common.core;

public interface ConsentedAppResponseListener {
    public void onSuccess(String result);
    public void onFailed(String error);
}
