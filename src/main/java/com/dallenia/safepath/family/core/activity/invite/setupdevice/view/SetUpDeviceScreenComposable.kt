/*
 * Holds the arguments of one set-up-device screen call so that call can be made again, passing the
 * stored uiState and onEvent together with the stored changed value with its lowest bit set.
 */
package com.dallenia.safepath.family.core.activity.invite.setupdevice.view

import androidx.compose.runtime.Composer
import com.dallenia.safepath.family.core.activity.invite.setupdevice.SetUpDeviceEvent
import com.dallenia.safepath.family.core.activity.invite.setupdevice.SetUpDeviceUiState

// Runs the set-up-device screen again when its recompose scope restarts.
class SetUpDeviceScreenComposable(
    private val uiState: SetUpDeviceUiState,
    private val onEvent: (SetUpDeviceEvent) -> Unit,
    private val changed: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        force: Int,
    ) {
        // changed or 1 sets bit 0 whatever the caller passed: 6 becomes 7 and 7 stays 7; the force
        // argument takes no part.
        androidx.work.impl.model.f.l(uiState, onEvent, composer, kotlin.reflect.f0.L0(changed or 1))
    }
}
