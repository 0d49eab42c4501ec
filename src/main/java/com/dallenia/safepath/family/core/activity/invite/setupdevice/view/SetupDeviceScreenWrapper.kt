/*
 * Holds a ScanQRCodeUiState, an event callback and a changed value, and passes them with the given
 * Composer to kotlin.reflect.f0.n each time it is invoked.
 */
package com.dallenia.safepath.family.core.activity.invite.setupdevice.view

import androidx.compose.runtime.Composer
import com.dallenia.safepath.family.core.activity.invite.setupdevice.ScanQRCodeUiState
import com.dallenia.safepath.family.core.activity.invite.setupdevice.SetUpDeviceEvent

class SetupDeviceScreenWrapper(
  private val uiState: ScanQRCodeUiState,
  private val onEvent: (SetUpDeviceEvent) -> Unit,
  private val changed: Int
) : (Composer, Int) -> Unit {
  override fun invoke(composer: Composer, force: Int) {
    // The stored changed value gets its lowest bit set, so 6 becomes 7 and 7 stays 7; the force
    // argument of invoke is not used.
    kotlin.reflect.f0.n(
      uiState,
      onEvent,
      composer,
      kotlin.reflect.f0.L0(changed or 1)
    )
  }
}
