/*
 * Callback for a JWKS public key request: a result string, or a YesHttpError.
 */
package com.att.halox.common.core;

import com.dalvarel.YesHttp.core.YesHttpError;

public interface JwksPublicKeyResponseListener {
    public void onSuccess(String result);
    public void onFailed(YesHttpError error);
}
