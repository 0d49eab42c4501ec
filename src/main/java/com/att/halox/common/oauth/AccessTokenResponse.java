/*
 * Callback that delivers either the token service response on success or an error describing the
 * failure.
 */
package com.att.halox.common.oauth;

import com.att.halox.common.beans.AuthsvcResponse;
import com.att.halox.common.utils.MyError;

public interface AccessTokenResponse {
    void onTokenSuccess(AuthsvcResponse tokenData);
    void onTokenFailed(MyError error);
}
