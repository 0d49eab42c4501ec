package com.att.csoiam.mobilekey.util;

public class JNIAgent {

    /**
     * Computes the AKA challenge response in native code.
     */
    public static native byte[] getAkaChallengeRsp(String challenge, String masterSessionKey, String clientIMSIHash, String cloudAppSecretId);

    static {
        // The native library loads when the class initialises, and an UnsatisfiedLinkError is
        // raised if it is missing.
        System.loadLibrary("JniMobileKey");
    }
}
