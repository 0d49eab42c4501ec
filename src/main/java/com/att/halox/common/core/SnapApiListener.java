/*
 * Callback with a SnapApiResponseBean on success; a failure carries any object.
 */
package com.att.halox.common.core;

import com.att.halox.common.beans.SnapApiResponseBean;

public interface SnapApiListener {
    public void onSuccess(SnapApiResponseBean result);

    public void onFailure(Object result);
}
