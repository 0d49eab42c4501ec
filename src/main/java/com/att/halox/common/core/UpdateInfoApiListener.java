/*
 * Update callback: success with no data, or a failure message.
 */
package com.att.halox.common.core;

public interface UpdateInfoApiListener {
    public void onSuccess();

    public void onFailure(String Message);
}
