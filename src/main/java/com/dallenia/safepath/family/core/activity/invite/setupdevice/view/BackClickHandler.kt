/*
 * Adapts a SetUpDeviceEvent callback into a no-argument function that forwards the
 * BackClickedEvent object to it on every invocation.
 */
package com.dallenia.safepath.family.core.activity.invite.setupdevice.view

import com.dallenia.safepath.family.core.activity.invite.setupdevice.BackClickedEvent
import com.dallenia.safepath.family.core.activity.invite.setupdevice.SetUpDeviceEvent

class BackClickHandler(
  private val onEvent: (SetUpDeviceEvent) -> Unit,
) : () -> Unit {

  override fun invoke() {
    onEvent(BackClickedEvent)
  }
}
