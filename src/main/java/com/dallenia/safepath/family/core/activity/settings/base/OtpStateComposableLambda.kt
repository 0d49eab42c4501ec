/*
 * Re-runs OtpRequestScreenContent with the state, callback and flag value captured at
 * construction; the stored flags get bit 1 set and pass through updateChangedFlags, so a stored 0
 * becomes updateChangedFlags(1).
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // updateChangedFlags is the runtime's internal, public in its bytecode
package com.dallenia.safepath.family.core.activity.settings.base

import androidx.compose.runtime.updateChangedFlags
import com.dallenia.safepath.family.core.geofence.AccountOtpComposables

class OtpStateComposableLambda(
    private val state: AccountVerificationCodeState,
    private val uiEvent: (Any) -> Unit,
    private val changed: Int
) : (androidx.compose.runtime.m, Int) -> Unit {
    override fun invoke(composer: androidx.compose.runtime.m, flags: Int) {
        AccountOtpComposables.OtpRequestScreenContent(state, uiEvent, composer, updateChangedFlags(changed or 1))
    }
}
