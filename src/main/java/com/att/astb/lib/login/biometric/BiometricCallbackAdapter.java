package com.att.astb.lib.login.biometric;

import androidx.biometric.BiometricPrompt;

/**
 * This class is a derived class of AuthenticationCallback class. This class is
 * used for biometric authentication callbacks.
 */

public final class BiometricCallbackAdapter extends BiometricPrompt.AuthenticationCallback {

	//Listener that receives the authentication results
	public final BiometricResultListener listener;

	/**
	 * Creates the adapter.
	 * @param listener This interface contains callback methods needs to be implemented.
	 */
	public BiometricCallbackAdapter(BiometricResultListener listener) {
		super();
		this.listener = listener;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public final void onAuthenticationError(int errorCode, CharSequence errString) {
		// The base method is called first, then the listener receives the same error code and
		// text.
		super.onAuthenticationError(errorCode, errString);
		listener.onAuthenticationError(errorCode, errString);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public final void onAuthenticationFailed() {
		// A single failed attempt is not forwarded; the listener only hears about final errors and
		// success.
		super.onAuthenticationFailed();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public final void onAuthenticationSucceeded(
			BiometricPrompt.AuthenticationResult result) {
		super.onAuthenticationSucceeded(result);
		listener.onAuthenticationSuccessful(result);
	}

}
