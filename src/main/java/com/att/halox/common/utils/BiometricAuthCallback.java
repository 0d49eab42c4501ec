/*
 * Passes BiometricPrompt results on to the listener held by the given BiometricPromptHelper.
 * Errors and success go straight through, while failed attempts are counted in the helper's own
 * failCount field and reach the listener only once that count passes four.
 */
package com.att.halox.common.utils;

import androidx.biometric.BiometricPrompt;

public final class BiometricAuthCallback extends BiometricPrompt.AuthenticationCallback {

    public final BiometricPromptHelper helper;

    public BiometricAuthCallback(BiometricPromptHelper helper) {this.helper = helper;}

    @Override // androidx.biometric.BiometricPrompt.AuthenticationCallback
    public final void onAuthenticationError(int errorCode, CharSequence errString) {
        this.helper.biometricResponseListener.onBioAuthenticationErrorFailed(errorCode, errString);
    }

    // After more than four failed attempts the prompt is cancelled and the failure reported
    @Override // androidx.biometric.BiometricPrompt.AuthenticationCallback
    public final void onAuthenticationFailed() {
        super.onAuthenticationFailed();
        // The count lives on the helper and is never reset here, so it carries across prompts that
        // share the helper; if it starts at zero, the fifth failure is the first to cancel, and
        // each later failure cancels and reports again.
        helper.failCount = helper.failCount + 1;
        if (helper.failCount > 4) {
            helper.mBiometricPrompt.cancelAuthentication();
            helper.biometricResponseListener.onBioAuthenticationFailed();
        }
    }

    @Override // androidx.biometric.BiometricPrompt.AuthenticationCallback
    public final void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult authenticationResult) {
        super.onAuthenticationSucceeded(authenticationResult);
        helper.biometricResponseListener.onBioAuthenticationSucceeded(authenticationResult);
    }
}
