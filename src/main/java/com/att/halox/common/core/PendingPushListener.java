/*
 * Callback giving a polling key on success, or a failure message.
 */
package com.att.halox.common.core;

public interface PendingPushListener {
    public void onSuccess(String pollingKey);
    public void onFailure(String Message);
}
