/*
 * Turns a continue click into one of two events, chosen from the dialog type of the
 * SendInviteCodeUiState captured when the handler is built.
 */
package com.dallenia.safepath.family.core.activity.invite.setupdevice.view

import com.dallenia.safepath.family.core.activity.invite.setupdevice.ContinueEvent
import com.dallenia.safepath.family.core.activity.invite.setupdevice.SendInviteCodeUiState
import com.dallenia.safepath.family.core.activity.invite.setupdevice.SetUpDeviceEvent
import com.dallenia.safepath.family.core.activity.invite.setupdevice.ShowDialogEvent
import com.dallenia.safepath.family.core.activity.invite.setupdevice.DialogType

class ContinueClickHandler(
  private val onEvent: (SetUpDeviceEvent) -> Unit,
  private val uiState: SendInviteCodeUiState,
) : () -> Unit {

  override fun invoke() {
    onEvent(
      when (uiState.dialogType != DialogType.EXPLANATION && uiState.dialogType != DialogType.DEFAULT) {
        true -> ContinueEvent
        false -> ShowDialogEvent
      }
    )
  }
}
