/*
 * Forwards a confirm click to the event callback as OnCloseScanQRCodeExplanationDialog.INSTANCE,
 * the same object DialogDismissHandler sends, so the callback cannot tell confirm from dismiss.
 */
package com.dallenia.safepath.family.core.activity.invite.setupdevice.view

import com.dallenia.safepath.family.core.activity.invite.setupdevice.OnCloseScanQRCodeExplanationDialog
import com.dallenia.safepath.family.core.activity.invite.setupdevice.SetUpDeviceEvent

class DialogConfirmHandler(
  private val onEvent: (SetUpDeviceEvent) -> Unit,
) : () -> Unit {

  override fun invoke() {
    onEvent(OnCloseScanQRCodeExplanationDialog.INSTANCE)
  }
}
