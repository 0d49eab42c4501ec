/*
 * Password change callback: a result string on success, a response bean on failure.
 */
package com.att.halox.common.core;

import com.att.halox.common.beans.MKeChangePasswordResponseBean;

public interface MKeChangePasswordListener {
    public void onSuccess(String result);
    public void onFailure(MKeChangePasswordResponseBean error);
}
