/*
 * Callback that delivers an authorization code string on success, or an error.
 */
package com.att.halox.common.oauth;

import com.att.halox.common.utils.MyError;

public interface AuthorizeResponse {
    void onAuthorizeSuccess(String code);
    void onAuthorizeFailed(MyError error);
}
