/*
 * Callback that receives either an identity verification response or an error object, with one
 * method for each outcome.
 */
package com.att.halox.common.core;

import com.att.halox.common.beans.VerifiIdentityError;
import com.att.halox.common.beans.VerifiIdentityResponse;

public interface VerifiIdentityListener {
    void onResponse(VerifiIdentityResponse msisdn);
    void onError(VerifiIdentityError error);
}
