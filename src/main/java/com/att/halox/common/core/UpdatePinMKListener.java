/*
 * Callback that reports an update's success, or its failure with a registration policy exception.
 */
package com.att.halox.common.core;

import com.att.halox.common.beans.RegisterationPolicyException;

public interface UpdatePinMKListener {
    void onSuccess();
    void onFailed(RegisterationPolicyException regisExp);

}
