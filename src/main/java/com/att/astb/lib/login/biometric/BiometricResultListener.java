package com.att.astb.lib.login.biometric;

import androidx.biometric.BiometricPrompt;

/**
 * This interface contains callback methods for biometric authentication.
 */
public interface BiometricResultListener {

	/**
	 * Called when authentication ends with an error.
	 * @param errorCode Error code
	 * @param errString Error string
	 */
	public abstract void onAuthenticationError(int errorCode, CharSequence errString);

	/**
	 * Called when authentication succeeds.
	 * @param result Authentication response.
	 */
	public abstract void onAuthenticationSuccessful(BiometricPrompt.AuthenticationResult result);
}
