// Stand-in for the carrier sign-in SDK's entry point (AuthnContext): the SDK's device authentication
// (EAP over the SIM, SNAP over the carrier's network) is a sign-in service that is not rebuilt here.
// This stand-in has no carrier network to reach, so every device authentication reports the SDK's
// "device authentication failed" error, and the app takes its own fallback.
package com.att.astb.lib.login;

import android.content.Context;

import com.att.astb.lib.comm.util.beans.AuthenticationRequest;
import com.att.astb.lib.comm.util.handler.AuthenticationResponse;
import com.att.astb.lib.exceptions.SDKError;

public final class AuthnContext {
    private static volatile AuthnContext authnContext;

    private AuthnContext() {
    }

    public static synchronized AuthnContext getAuthnContext(Context ctx) {
        if (ctx == null) {
            throw new IllegalArgumentException("app context is null");
        }
        if (authnContext == null) {
            authnContext = new AuthnContext();
        }
        return authnContext;
    }

    /** Device authentication for the given client; without a carrier network it always fails. */
    public void thirdPartyDeviceAuthentication(AuthenticationRequest thirdPartyAuthRequest,
            AuthenticationResponse thirdPartyAuthenticationResponse) {
        thirdPartyAuthenticationResponse.onFailure(
                new SDKError("3002", "Unable to perform device authentication", "DEVICE_AUTH_FAILED"));
    }
}
