/*
 * Receives an authentication outcome: account error data on failure, or login success.
 */
package com.dallenia.safepath.family.core.activity.sendotp;

import com.dallenia.safepath.family.shared.data.model.RequestErrorData;

public interface AuthResultListener {
    void onAccountError(RequestErrorData requestErrorData);

    void onLoginSuccess();
}
