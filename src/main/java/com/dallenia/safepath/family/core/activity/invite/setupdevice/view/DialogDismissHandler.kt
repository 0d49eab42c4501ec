/*
 * Forwards a dismiss to the event callback as OnCloseScanQRCodeExplanationDialog.INSTANCE;
 * DialogConfirmHandler sends the same object, so both paths reach the callback identically.
 */
package com.dallenia.safepath.family.core.activity.invite.setupdevice.view

import com.dallenia.safepath.family.core.activity.invite.setupdevice.OnCloseScanQRCodeExplanationDialog
import com.dallenia.safepath.family.core.activity.invite.setupdevice.SetUpDeviceEvent

class DialogDismissHandler(
  private val onEvent: (SetUpDeviceEvent) -> Unit,
) : () -> Unit {

  override fun invoke() {
    onEvent(OnCloseScanQRCodeExplanationDialog.INSTANCE)
  }
}
