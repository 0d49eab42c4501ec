/*
 * Push callback: a SelfApprovalResponseBean on success, or a failure message.
 */
package com.att.halox.common.core;

import com.att.halox.common.beans.SelfApprovalResponseBean;

public interface SelfApprovalPushListener {
    public void onSuccess(SelfApprovalResponseBean result);

    public void onFailure(String Message);
}
