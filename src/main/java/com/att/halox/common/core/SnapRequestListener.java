/*
 * Adds a SnapApiResponseBean success overload to the success and failure callbacks of
 * AuthsvcRequestListener.
 */
package com.att.halox.common.core;

import com.att.halox.common.beans.SnapApiResponseBean;

public interface SnapRequestListener extends AuthsvcRequestListener {
    public void onSuccess(SnapApiResponseBean response);
}
