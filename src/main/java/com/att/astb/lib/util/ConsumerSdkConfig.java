/*
 * Holds the five settings passed to its constructor and returns each one through a getter. Nothing
 * is checked, defaulted or changed after construction, so a null argument comes back as null.
 */
package com.att.astb.lib.util;

import com.att.astb.lib.constants.AuthenticationMethod;
import com.att.astb.lib.constants.HaloCSDKInvokerID;
import com.att.astb.lib.constants.SDKLIB_LANGUAGE;
import com.att.halox.common.beans.XEnv;

import java.util.Set;

/**
 * The app's configuration of the sign-in SDK: its client id, the environment and language, which
 * kind of client it is, and the device authentication methods it allows.
 */
public class ConsumerSdkConfig {

    private final String currentClientId;
    private final XEnv currentEnv;
    private final SDKLIB_LANGUAGE currentLanguage;
    private final HaloCSDKInvokerID currentInvokerID;
    /**
     * Kept as the caller's own set, not a copy, so later changes to that set show through
     * getAuthenticationMethod.
     */
    private final Set<AuthenticationMethod> authenticationMethod;

    /**
     * Takes the values in field order. Every field is final, so a different setting needs a new
     * instance.
     */
    public ConsumerSdkConfig(String currentClientId, XEnv currentEnv, SDKLIB_LANGUAGE currentLanguage,
                             HaloCSDKInvokerID currentInvokerID, Set<AuthenticationMethod> authenticationMethod) {
        this.currentClientId = currentClientId;
        this.currentEnv = currentEnv;
        this.currentLanguage = currentLanguage;
        this.currentInvokerID = currentInvokerID;
        this.authenticationMethod = authenticationMethod;
    }

    public String getCurrentClientId() {
        return currentClientId;
    }

    public XEnv getCurrentEnv() {
        return currentEnv;
    }

    public SDKLIB_LANGUAGE getCurrentLanguage() {
        return currentLanguage;
    }

    public HaloCSDKInvokerID getCurrentInvokerID() {
        return currentInvokerID;
    }

    public Set<AuthenticationMethod> getAuthenticationMethod() {
        return authenticationMethod;
    }
}
