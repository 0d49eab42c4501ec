/*
 * Composable that forwards the OTP request state and event callback unchanged to
 * NullChecks.BaseScreen.
 */
package com.dallenia.safepath.family.core.activity.settings.base

import androidx.compose.runtime.Composable
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks

@Composable
fun ScreenContentWrapper(
    state: RequestOtpState,
    uiEvent: (OtpRequestEventConstants) -> Unit
) = NullChecks.BaseScreen(state = state, uiEvent = uiEvent)
