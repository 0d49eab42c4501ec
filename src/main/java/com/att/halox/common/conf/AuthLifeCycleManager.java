/*
 * Receives the AuthsvcResponse that carries a brand-new refresh token.
 */
package com.att.halox.common.conf;

import com.att.halox.common.beans.AuthsvcResponse;

public interface AuthLifeCycleManager {

    void onBrandNewRefreshToken(AuthsvcResponse result);

}
