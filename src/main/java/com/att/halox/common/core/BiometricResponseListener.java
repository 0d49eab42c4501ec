/*
 * Receives BiometricPrompt outcomes: success with its result, an error with code and message, or a
 * failed attempt.
 */
package com.att.halox.common.core;

import androidx.biometric.BiometricPrompt;

public interface BiometricResponseListener {
    public void onBioAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result);
    public void onBioAuthenticationErrorFailed(int errorCode, CharSequence errString);
    public void onBioAuthenticationFailed();
}
