package com.att.astb.lib.login.biometric;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.biometric.BiometricManager;
import androidx.biometric.BiometricPrompt;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.att.astb.lib.StringResources;
import com.google.firebase.crashlytics.internal.common.x;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.concurrent.Executor;

/**
 * This class contains APIs related to biometric authentication.
 */
public abstract class BiometricHelper {

	/**
	 * Used for starting biometric authentication with BiometricResultListener.
	 * @param fragmentActivity fragmentActivity object.
	 * @param listener Object for BiometricResultListener.
	 */
	public static void authenticate(FragmentActivity fragmentActivity, BiometricResultListener listener) {
		BiometricCallbackAdapter adapter = new BiometricCallbackAdapter(listener);
		// Loads the compat class and discards the result.
		Object unused = ContextCompat.class;
		Executor executor = ContextCompat.getMainExecutor(fragmentActivity);

		BiometricPrompt biometricPrompt = new BiometricPrompt(fragmentActivity, executor, adapter);

		BiometricPrompt.PromptInfo promptInfo = null;

		Context context = com.google.android.material.shape.e.b_2;
		SharedPreferences biometricPrefs = null;
		// When the shared context is null the preferences stay null, and the getBoolean call below
		// throws a NullPointerException.
		if(context == null){
			biometricPrefs = null;
		}else{
			biometricPrefs = context.getSharedPreferences("BiometricTagHaloC", Context.MODE_PRIVATE);
		}
		boolean isPasswordFall = biometricPrefs.getBoolean("BiometricPasswordFallbackEnableTag", false);

		// With password fallback the device credential is allowed and no negative button is set,
		// since the prompt supplies its own way out.
		if(isPasswordFall) {
			promptInfo = new BiometricPrompt.PromptInfo.Builder()
					.setAllowedAuthenticators(BiometricManager.Authenticators.BIOMETRIC_WEAK | BiometricManager.Authenticators.DEVICE_CREDENTIAL).setConfirmationRequired(false)
					.setTitle(com.google.android.material.shape.e.b_2.getString(StringResources.verify_your_identity))
					.setSubtitle("")
					.setDescription(
							com.google.android.material.shape.e.b_2.getString(StringResources.use_your_biometric_text))
					.build();
		}else{
			promptInfo = new BiometricPrompt.PromptInfo.Builder()
					.setNegativeButtonText(com.google.android.material.shape.e.b_2.getString(StringResources.cancel))
					.setAllowedAuthenticators(BiometricManager.Authenticators.BIOMETRIC_WEAK)
					.setConfirmationRequired(false)
					.setTitle(com.google.android.material.shape.e.b_2.getString(StringResources.verify_your_identity))
					.setSubtitle("")
					.setDescription(
							com.google.android.material.shape.e.b_2.getString(StringResources.use_your_biometric_text))
					.build();
		}

		// Reset the prompt's "showing" flag so that a new prompt can be shown; failures are ignored
		try {
			// Done before authenticate so that a prompt still marked as showing does not block a
			// new one; if the private method or field cannot be found, the prompt is shown without
			// the reset.
			Method method = BiometricPrompt.class.getDeclaredMethod("getViewModel", FragmentActivity.class);
			method.setAccessible(true);
			Object viewModel = method.invoke(biometricPrompt, fragmentActivity);
			Field field = viewModel.getClass().getDeclaredField("mIsPromptShowing");
			field.setAccessible(true);
			field.set(viewModel, false);
		}catch (Exception e){
		}

		biometricPrompt.authenticate(promptInfo);
	}

	/**
	 * Used for returning boolean value, whether Biometric is enabled or not.
	 * @param context Context object.
	 * @return whether biometric is enabled or not in boolean.
	 */
	public static Boolean isBiometricEnabled(Context context) {
		SharedPreferences biometricPrefs = null;
		if (context != null) {
			biometricPrefs = context.getSharedPreferences("BiometricTagHaloC", Context.MODE_PRIVATE);
			// Defaults to false when the flag was never stored.
			return biometricPrefs.getBoolean("BiometricEnableTag", false);
		} else {
			return false;
		}
	}

	/**
	 * This method is used for checking whether biometric authentication should be used or not.
	 * @param context Context object
	 * @return Boolean value
	 */
	public static boolean canUseBiometric(Context context){
		BiometricAuthResult bioAuthResult = BiometricAuthResult.NONE;
		if (context != null) {
			SharedPreferences biometricPrefs = context.getSharedPreferences("BiometricTagHaloC", Context.MODE_PRIVATE);
			String value = biometricPrefs.getString("BiometricItemTag", null);
			// A missing or blank stored value counts as NONE.
			if (x.isBlank(value)) {
				bioAuthResult = BiometricAuthResult.NONE;
			} else {
				// An unknown stored value yields null, which then fails the ACCECPTED check below.
				bioAuthResult = BiometricAuthResult.fromValue(value);
			}
		}

		// True only when the hardware allows weak biometrics, the user enabled it, and the stored
		// result is ACCECPTED; the hardware check uses the shared context rather than the
		// argument.
		if (BiometricManager.from(com.google.android.material.shape.e.b_2).canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_WEAK) == BiometricManager.BIOMETRIC_SUCCESS && isBiometricEnabled(context) && (bioAuthResult == BiometricAuthResult.ACCECPTED)) {
			return true;
		} else {
			return false;
		}
	}
}
