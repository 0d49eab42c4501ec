/*
 * Wraps a SetUpDeviceEvent callback as a no-argument function; every invocation forwards
 * SkipEvent, so a close click reaches the callback as a skip.
 */
package com.dallenia.safepath.family.core.activity.invite.setupdevice.view

import com.dallenia.safepath.family.core.activity.invite.setupdevice.SetUpDeviceEvent
import com.dallenia.safepath.family.core.activity.invite.setupdevice.SkipEvent

class CloseClickHandler(
  private val onEvent: (SetUpDeviceEvent) -> Unit,
) : () -> Unit {

  override fun invoke() {
    onEvent(SkipEvent)
  }
}
