/*
 * Wraps the event callback as a no-argument function that forwards OnSkipClicked.INSTANCE on every
 * invocation, so a done click is reported as a skip.
 */
package com.dallenia.safepath.family.core.activity.invite.setupdevice.view

import com.dallenia.safepath.family.core.activity.invite.setupdevice.OnSkipClicked
import com.dallenia.safepath.family.core.activity.invite.setupdevice.SetUpDeviceEvent

class DoneClickHandler(
  private val onEvent: (SetUpDeviceEvent) -> Unit,
) : () -> Unit {

  override fun invoke() {
    onEvent(OnSkipClicked.INSTANCE)
  }
}
