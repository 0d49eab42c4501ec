/*
 * PIN update callback; failure comes either as an exception or as an int code.
 */
package com.att.halox.common.core;

public interface FNUpdatePinListener {
    public void onSuccess();
    public void onFailed(Exception myError);
    public void onFailed(int code);
}
