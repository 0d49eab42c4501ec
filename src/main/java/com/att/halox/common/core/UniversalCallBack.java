/*
 * Generic callback with typed success and failure values; ObjectResponse reports through it.
 */
package com.att.halox.common.core;

public interface UniversalCallBack<S,F> {
    public void onSuccess(S success);
    public void OnFailed(F failed);
}
