/*
 * Polling callback: a result string on success, or a failure message.
 */
package com.att.halox.common.core;

public interface SelfApprovalPollingListener {
    public void onSuccess(String result);

    public void onFailure(String Message);
}
