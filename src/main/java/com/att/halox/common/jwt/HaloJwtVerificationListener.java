/*
 * Callback for token checks: a verified flag on success, or an error.
 */
package com.att.halox.common.jwt;

import com.att.halox.common.utils.MyError;

public interface HaloJwtVerificationListener {
    void onSuccess(boolean verified);
    void onFailure(MyError error);
}
