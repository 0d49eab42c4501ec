/*
 * Forwards every invocation to the event callback as OnBackButtonClicked.INSTANCE;
 * SetupDeviceTopBar wires this handler to its back navigation item.
 */
package com.dallenia.safepath.family.core.activity.invite.setupdevice.view

import com.dallenia.safepath.family.core.activity.invite.setupdevice.OnBackButtonClicked
import com.dallenia.safepath.family.core.activity.invite.setupdevice.SetUpDeviceEvent

class SkipClickHandler(
  private val onEvent: (SetUpDeviceEvent) -> Unit,
) : () -> Unit {

  override fun invoke() {
    onEvent(OnBackButtonClicked.INSTANCE)
  }
}
