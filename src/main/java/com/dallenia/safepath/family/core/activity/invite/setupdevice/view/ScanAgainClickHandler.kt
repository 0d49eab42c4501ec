/*
 * Forwards a scan-again click to the event callback as OnScanQRCodeClicked.INSTANCE, the same
 * event object on every invocation.
 */
package com.dallenia.safepath.family.core.activity.invite.setupdevice.view

import com.dallenia.safepath.family.core.activity.invite.setupdevice.OnScanQRCodeClicked
import com.dallenia.safepath.family.core.activity.invite.setupdevice.SetUpDeviceEvent

class ScanAgainClickHandler(
  private val onEvent: (SetUpDeviceEvent) -> Unit,
) : () -> Unit {

  override fun invoke() {
    onEvent(OnScanQRCodeClicked.INSTANCE)
  }
}
