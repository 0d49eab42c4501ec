/*
 * Forgot-password callback: success with no data, or an error response bean.
 */
package com.att.halox.common.core;

import com.att.halox.common.beans.FNForgotPwdErrorResponseBean;

public interface ForgotPasswordListener {
    public void onSuccess();
    public void onFailed(FNForgotPwdErrorResponseBean error);
}
