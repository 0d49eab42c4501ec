package com.att.halox.common.utils;

import android.app.Activity;
import android.content.Context;

import androidx.biometric.BiometricPrompt;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.att.halox.common.core.BiometricResponseListener;

import java.util.concurrent.Executor;

/**
 * Wraps androidx BiometricPrompt for one activity; callbacks are delivered through a
 * BiometricAuthCallback built around this helper.
 */
public class BiometricPromptHelper {

        /**
         * Not updated in this class.
         */
        int failCount = 0;
        private Activity mActivity;
        BiometricPrompt mBiometricPrompt;
        private Executor mExecutor;
        BiometricResponseListener biometricResponseListener;
        private Context context;

        public BiometricPromptHelper(Activity activity, BiometricResponseListener biometricResponseListener) {
            mActivity = activity;
            this.biometricResponseListener = biometricResponseListener;
            context = activity;
        }

        private void displayBiometricPrompt () {
            LogUtils.d("AUTH","initializing prompt");
            // The main-thread executor makes the prompt callbacks run on the UI thread.
            mExecutor = ContextCompat.getMainExecutor(mActivity);
            // The cast means the activity passed in must be a FragmentActivity, or this throws
            // ClassCastException.
            mBiometricPrompt = new BiometricPrompt((FragmentActivity) mActivity, mExecutor, new BiometricAuthCallback(this));
        }
        /**
         * A new prompt is built on every call; a failure in authenticate is logged and
         * reported as an authentication error through the callback.
         */
        public void startAuth (BiometricPrompt.PromptInfo paramPromptInfo, BiometricPrompt.CryptoObject paramCryptoObject) {
            displayBiometricPrompt ();
            try {
                mBiometricPrompt.authenticate (paramPromptInfo, paramCryptoObject);
            } catch (Exception e) {
                LogUtils.e("Auth Error", e.getMessage() + "");
                new BiometricAuthCallback(this).onAuthenticationError(BiometricPrompt.ERROR_HW_UNAVAILABLE, e.getMessage() + "");
            }

        }



}
