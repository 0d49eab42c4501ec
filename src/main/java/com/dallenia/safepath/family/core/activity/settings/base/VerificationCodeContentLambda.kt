/*
 * Composable that passes the verification code state, event callback, button-enabled flag and
 * current PIN text straight to RxSchedulers.VerificationCodeContent without changing them.
 */
package com.dallenia.safepath.family.core.activity.settings.base

import androidx.compose.runtime.Composable
import com.dallenia.safepath.family.core.geofence.RxSchedulers

@Composable
fun VerificationCodeContentLambda(
    state: AccountVerificationCodeState,
    uiEvent: (OtpRequestEventConstants) -> Unit,
    isButtonEnabled: Boolean,
    pinCodeValue: String
) =
    RxSchedulers.VerificationCodeContent(
        state = state,
        uiEvent = uiEvent,
        isButtonEnabled = isButtonEnabled,
        pinCodeValue = pinCodeValue
    )
