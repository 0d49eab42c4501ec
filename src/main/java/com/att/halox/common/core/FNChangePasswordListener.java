/*
 * Password change callback: success with no data, or an error response bean.
 */
package com.att.halox.common.core;

import com.att.halox.common.beans.FNChangePasswordErrorResponseBean;

public interface FNChangePasswordListener {
    public void onSuccess();
    public void onFailed(FNChangePasswordErrorResponseBean result);
}
