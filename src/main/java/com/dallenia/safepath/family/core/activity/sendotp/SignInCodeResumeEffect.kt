/*
 * Logs a screen view through the base ViewModel's analytics each time the lifecycle resumes. It
 * logs SignUpCodePgView in the sign-up flow and SignInCodePgView otherwise; pausing or disposing
 * does nothing.
 */
package com.dallenia.safepath.family.core.activity.sendotp

import androidx.compose.runtime.Composable
import androidx.lifecycle.compose.LifecycleResumeEffect

@Composable
@Suppress("DEPRECATION", "KotlinRedundantDiagnosticSuppress")
internal fun SignInCodeResumeEffect(state: SendOtpState, activity: SendOtpActivity) =
    LifecycleResumeEffect {
        when (state.isSignUpFlow) {
            true -> activity.baseViewModel.analytics.trackScreenView("SignUpCodePgView", null)
            false -> activity.baseViewModel.analytics.trackScreenView("SignInCodePgView", null)
        }

        onPauseOrDispose { }
    }
