/*
 * Callback for an auth service request, receiving either an AuthsvcResponse or an AuthsvcError.
 */
package com.att.halox.common.core;

import com.att.halox.common.beans.AuthsvcError;
import com.att.halox.common.beans.AuthsvcResponse;

public interface AuthsvcRequestListener {
    public void onSuccess(AuthsvcResponse result);
    public void onFailed(AuthsvcError error);
}
