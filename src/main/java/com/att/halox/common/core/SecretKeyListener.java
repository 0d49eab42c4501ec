/*
 * Callback receiving a SecretKeyResponseBean, or a failure as either a string or an exception.
 */
package com.att.halox.common.core;

import com.att.halox.common.beans.SecretKeyResponseBean;

public interface SecretKeyListener {
    void onSuccess(SecretKeyResponseBean result);
    void onFailure(String error);
    void onFailure(Exception e);
}
