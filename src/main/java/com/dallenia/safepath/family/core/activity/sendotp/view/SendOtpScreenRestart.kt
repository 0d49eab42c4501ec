@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // updateChangedFlags is the runtime's internal, public in its bytecode
package com.dallenia.safepath.family.core.activity.sendotp.view

import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.Composer
import androidx.navigation.w
import com.dallenia.safepath.family.core.activity.sendotp.SendOtpEvent
import com.dallenia.safepath.family.core.activity.sendotp.SendOtpState
import kotlin.reflect.f0

/** Recomposes the send-OTP screen with the arguments it was first called with. */
class SendOtpScreenRestart(
    private val state: SendOtpState,
    private val uiEvent: (SendOtpEvent) -> Unit,
    private val navController: w?,
    private val changed: Int,
    private val defaultMask: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        // Bit 1 is forced into the changed mask so the restarted call is treated as a forced
        // recomposition; the incoming force value is ignored.
        f0.p(state, uiEvent, navController, composer, updateChangedFlags(changed or 1), defaultMask)
    }
}
