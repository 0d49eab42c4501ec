/*
 * OTP callback: success with no data, or a forgot-password error bean.
 */
package com.att.halox.common.core;

import com.att.halox.common.beans.FNForgotPwdErrorResponseBean;

public interface FNOTPListener {
    public void onSuccess();
    public void onFailed (FNForgotPwdErrorResponseBean error);
}
